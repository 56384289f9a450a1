/*
 * Provides FragmentDevicesInterface by calling FragmentModule.getFragmentDevices for each request
 * and refusing a null result.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.fragments.home.devices.FragmentDevicesInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is recorded as FragmentScope, while no qualifier is recorded for this binding.
 */
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_GetFragmentDevicesInterfaceFactory implements Factory<FragmentDevicesInterface> {
  // Module reference shared by get() and passed to the static method on each call.
  private final FragmentModule module;

  public FragmentModule_GetFragmentDevicesInterfaceFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentDevicesInterface get() {
    // No value is stored, so two get() calls return the same object only if getFragmentDevices
    // itself returns the same one.
    return getFragmentDevicesInterface(module);
  }

  public static FragmentModule_GetFragmentDevicesInterfaceFactory create(FragmentModule module) {
    return new FragmentModule_GetFragmentDevicesInterfaceFactory(module);
  }

  public static FragmentDevicesInterface getFragmentDevicesInterface(FragmentModule instance) {
    // A null from getFragmentDevices raises an exception here, so the injected field or parameter
    // is never left null.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentDevices());
  }
}
