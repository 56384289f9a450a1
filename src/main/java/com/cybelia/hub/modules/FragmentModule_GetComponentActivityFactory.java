/*
 * Exposes the module's ComponentActivity as a dependency by calling
 * FragmentModule.getComponentActivity and rejecting null.
 */
package com.cybelia.hub.modules;

import androidx.activity.ComponentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata records no scope for this binding, unlike the FragmentScope factories
 * beside it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_GetComponentActivityFactory implements Factory<ComponentActivity> {
  private final FragmentModule module;

  public FragmentModule_GetComponentActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ComponentActivity get() {
    // Each get() asks the module again; no activity reference is kept here between calls.
    return getComponentActivity(module);
  }

  public static FragmentModule_GetComponentActivityFactory create(FragmentModule module) {
    return new FragmentModule_GetComponentActivityFactory(module);
  }

  public static ComponentActivity getComponentActivity(FragmentModule instance) {
    // checkNotNullFromProvides turns a null activity from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.getComponentActivity());
  }
}
