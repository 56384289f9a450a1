/*
 * Hands out the activity as ActivityShareDeviceInterface, with get() and the static method both
 * going through the module's provideActivityShareDeviceInterface.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.activities.share_device.ActivityShareDeviceInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityScope is only recorded here; this factory stores nothing, so every get() call repeats
 * the module's cast.
 */
@ScopeMetadata("com.cybelia.hub.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideActivityShareDeviceInterfaceFactory implements Factory<ActivityShareDeviceInterface> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityShareDeviceInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityShareDeviceInterface get() {
    return provideActivityShareDeviceInterface(module);
  }

  public static ActivityModule_ProvideActivityShareDeviceInterfaceFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideActivityShareDeviceInterfaceFactory(module);
  }

  // Propagates the ClassCastException thrown when the activity lacks the interface, and turns a
  // null result into NullPointerException before returning.
  public static ActivityShareDeviceInterface provideActivityShareDeviceInterface(
      ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityShareDeviceInterface());
  }
}
