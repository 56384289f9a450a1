/*
 * Wraps an ActivityModule so the injector can ask for a ComponentActivity; get() and the static
 * getComponentActivity both end in the module's provideComponentActivity.
 */
package com.cybelia.hub.modules;

import androidx.activity.ComponentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_GetComponentActivityFactory implements Factory<ComponentActivity> {
  private final ActivityModule module;

  public ActivityModule_GetComponentActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ComponentActivity get() {
    return getComponentActivity(module);
  }

  public static ActivityModule_GetComponentActivityFactory create(ActivityModule module) {
    return new ActivityModule_GetComponentActivityFactory(module);
  }

  // Throws NullPointerException if the module returns null, so a missing activity fails here
  // rather than where it is used.
  public static ComponentActivity getComponentActivity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponentActivity());
  }
}
