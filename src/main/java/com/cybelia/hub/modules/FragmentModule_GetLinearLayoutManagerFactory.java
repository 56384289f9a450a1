/*
 * Builds a LinearLayoutManager by calling FragmentModule.getLinearLayoutManager with a Context
 * taken from contextProvider at request time. The Context comes from elsewhere in the graph, and
 * null results are refused.
 */
package com.cybelia.hub.modules;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata pairs FragmentScope with the ActivityContext qualifier, matching the grid and
 * staggered grid factories.
 */
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_GetLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final FragmentModule module;

  // Provider of the Context; holding the provider instead of a Context lets each get() ask for the
  // current value.
  private final Provider<Context> contextProvider;

  public FragmentModule_GetLinearLayoutManagerFactory(FragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Calls contextProvider.get() on every request, so any scoping of the Context is left to that
    // provider.
    return getLinearLayoutManager(module, contextProvider.get());
  }

  public static FragmentModule_GetLinearLayoutManagerFactory create(FragmentModule module,
      Provider<Context> contextProvider) {
    return new FragmentModule_GetLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager getLinearLayoutManager(FragmentModule instance,
      Context context) {
    // Layout settings come from getLinearLayoutManager; this method adds only the null check,
    // which throws through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.getLinearLayoutManager(context));
  }
}
