/*
 * Builds a GridLayoutManager for a fragment's list by passing a Context, fetched from
 * contextProvider at each request, to FragmentModule.getGridLayoutManager. The Context dependency
 * is resolved through another binding in the graph, and a null manager is rejected before it can
 * be injected.
 */
package com.cybelia.hub.modules;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Besides FragmentScope, the metadata records the ActivityContext qualifier, the same qualifier
 * FragmentModule_ProvideContextFactory records for its Context.
 */
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_GetGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final FragmentModule module;

  // Source of the Context; it is read only inside get(), not when the factory is built.
  private final Provider<Context> contextProvider;

  public FragmentModule_GetGridLayoutManagerFactory(FragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The context is fetched first and then handed to the module, so each manager is built against
    // whatever Context the provider supplies at that call.
    return getGridLayoutManager(module, contextProvider.get());
  }

  public static FragmentModule_GetGridLayoutManagerFactory create(FragmentModule module,
      Provider<Context> contextProvider) {
    return new FragmentModule_GetGridLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager getGridLayoutManager(FragmentModule instance, Context context) {
    // The module decides how the grid is configured; this method only forwards the context and
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getGridLayoutManager(context));
  }
}
