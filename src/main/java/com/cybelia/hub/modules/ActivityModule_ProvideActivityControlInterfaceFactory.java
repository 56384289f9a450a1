/*
 * Exposes the activity as ActivityControlInterface, with get() and the static method both
 * delegating to the module's provideActivityControlInterface.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.activities.device_control.ActivityControlInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityScope is only recorded; get() holds no cached value and asks the module again on each
 * call.
 */
@ScopeMetadata("com.cybelia.hub.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideActivityControlInterfaceFactory implements Factory<ActivityControlInterface> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityControlInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityControlInterface get() {
    return provideActivityControlInterface(module);
  }

  public static ActivityModule_ProvideActivityControlInterfaceFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideActivityControlInterfaceFactory(module);
  }

  // If the activity does not implement the interface, the module's cast throws ClassCastException
  // through this call; a null result throws NullPointerException.
  public static ActivityControlInterface provideActivityControlInterface(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityControlInterface());
  }
}
