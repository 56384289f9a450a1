/*
 * Builds a StaggeredGridLayoutManager by calling FragmentModule.getStaggeredGridLayoutManager with
 * a Context fetched from contextProvider at each request. Unlike the grid and linear factories,
 * this manager's constructor needs no Context in the RecyclerView library, but the module method
 * still receives one. A null result is rejected.
 */
package com.cybelia.hub.modules;

import android.content.Context;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * FragmentScope and the ActivityContext qualifier are recorded together, as for the other layout
 * manager factories.
 */
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_GetStaggeredGridLayoutManagerFactory implements Factory<StaggeredGridLayoutManager> {
  private final FragmentModule module;

  // The Context dependency; it is fetched inside get() rather than captured in the constructor.
  private final Provider<Context> contextProvider;

  public FragmentModule_GetStaggeredGridLayoutManagerFactory(FragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StaggeredGridLayoutManager get() {
    // Reads the context, then asks the module; nothing is cached, so each call can yield a new
    // manager.
    return getStaggeredGridLayoutManager(module, contextProvider.get());
  }

  public static FragmentModule_GetStaggeredGridLayoutManagerFactory create(FragmentModule module,
      Provider<Context> contextProvider) {
    return new FragmentModule_GetStaggeredGridLayoutManagerFactory(module, contextProvider);
  }

  public static StaggeredGridLayoutManager getStaggeredGridLayoutManager(FragmentModule instance,
      Context context) {
    // Span count and orientation are decided by getStaggeredGridLayoutManager; this method only
    // adds the null check.
    return Preconditions.checkNotNullFromProvides(instance.getStaggeredGridLayoutManager(context));
  }
}
