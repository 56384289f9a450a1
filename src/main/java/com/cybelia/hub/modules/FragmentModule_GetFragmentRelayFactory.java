/*
 * Provides FragmentRelayInterface by calling FragmentModule.getFragmentRelay and rejecting null,
 * so relay screens receive their interface through injection.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelayInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Recorded under FragmentScope, the same scope as the other fragment interface bindings here.
 */
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_GetFragmentRelayFactory implements Factory<FragmentRelayInterface> {
  private final FragmentModule module;

  public FragmentModule_GetFragmentRelayFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentRelayInterface get() {
    // The work is pushed to the static method so the factory and direct callers behave the same.
    return getFragmentRelay(module);
  }

  public static FragmentModule_GetFragmentRelayFactory create(FragmentModule module) {
    return new FragmentModule_GetFragmentRelayFactory(module);
  }

  public static FragmentRelayInterface getFragmentRelay(FragmentModule instance) {
    // Throws when getFragmentRelay yields null; otherwise the module's object is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentRelay());
  }
}
