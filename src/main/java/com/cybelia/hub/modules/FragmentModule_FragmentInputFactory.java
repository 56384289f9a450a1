/*
 * Resolves FragmentInputInterface from the module's fragment through
 * FragmentModule.getFragmentInput, with the FragmentScope metadata recorded for the binding.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInputInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
public final class FragmentModule_FragmentInputFactory implements Factory<FragmentInputInterface> {
  private final FragmentModule module;

  public FragmentModule_FragmentInputFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentInputInterface get() {
    // The static FragmentInput can also be called directly with a module instance, without
    // creating this factory.
    return FragmentInput(module);
  }

  public static FragmentModule_FragmentInputFactory create(FragmentModule module) {
    return new FragmentModule_FragmentInputFactory(module);
  }

  public static FragmentInputInterface FragmentInput(FragmentModule instance) {
    // Fails with ClassCastException inside the module if the fragment lacks this interface, or
    // with NullPointerException here if the result is null.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentInput());
  }
}
