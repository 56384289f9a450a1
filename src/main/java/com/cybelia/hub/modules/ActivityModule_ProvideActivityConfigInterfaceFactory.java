/*
 * Returns the activity as ActivityConfigInterface, with get() and the static method both going
 * through ActivityModule.provideActivityConfigInterface.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.activities.device_config.ActivityConfigInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ActivityScope recorded here is metadata only; this factory keeps no instance and redoes the
 * module's cast on each get().
 */
@ScopeMetadata("com.cybelia.hub.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideActivityConfigInterfaceFactory implements Factory<ActivityConfigInterface> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityConfigInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityConfigInterface get() {
    return provideActivityConfigInterface(module);
  }

  public static ActivityModule_ProvideActivityConfigInterfaceFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityConfigInterfaceFactory(module);
  }

  // Lets a ClassCastException from the cast propagate; a null activity ends in
  // NullPointerException here.
  public static ActivityConfigInterface provideActivityConfigInterface(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityConfigInterface());
  }
}
