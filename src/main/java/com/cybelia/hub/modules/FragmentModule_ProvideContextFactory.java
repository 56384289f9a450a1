/*
 * Exposes the module's Context under the ActivityContext qualifier by calling
 * FragmentModule.getContext and rejecting null.
 */
package com.cybelia.hub.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This qualifier matches the one recorded by the layout manager factories, whose contextProvider
 * asks for a qualified Context.
 */
@ScopeMetadata
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No caching; each get() calls getContext on the module again.
    return provideContext(module);
  }

  public static FragmentModule_ProvideContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideContextFactory(module);
  }

  public static Context provideContext(FragmentModule instance) {
    // Throws when getContext yields null instead of passing a null Context to dependents.
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
