/*
 * Provides FragmentControlInterface by delegating to FragmentModule.getFragmentControl; the class
 * and method names spell the word "Iterface" as they stand, and the module method they call is
 * named differently.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.fragments.home.control.FragmentControlInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The FragmentScope recorded here is metadata only; get() below does no caching of its own.
 */
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_GetFragmentControlIterfaceFactory implements Factory<FragmentControlInterface> {
  private final FragmentModule module;

  public FragmentModule_GetFragmentControlIterfaceFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentControlInterface get() {
    // Every call goes through the static method, so the null check applies whether the factory or
    // the static path is used.
    return getFragmentControlIterface(module);
  }

  public static FragmentModule_GetFragmentControlIterfaceFactory create(FragmentModule module) {
    return new FragmentModule_GetFragmentControlIterfaceFactory(module);
  }

  public static FragmentControlInterface getFragmentControlIterface(FragmentModule instance) {
    // The module method is getFragmentControl, not a method matching this factory's name; a null
    // result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentControl());
  }
}
