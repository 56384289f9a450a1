/*
 * Yields a TabManager by calling provideTabManager on the wrapped ActivityModule, rejecting a null
 * result with NullPointerException.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.utils.TabManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ActivityScope is only recorded here; get() does no caching and builds a new TabManager on
 * each call.
 */
@ScopeMetadata("com.cybelia.hub.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_GetTabManagerFactory implements Factory<TabManager> {
  private final ActivityModule module;

  public ActivityModule_GetTabManagerFactory(ActivityModule module) {
    this.module = module;
  }

  // Delegates to the static method so both entry points share one null check.
  @Override
  public TabManager get() {
    return getTabManager(module);
  }

  public static ActivityModule_GetTabManagerFactory create(ActivityModule module) {
    return new ActivityModule_GetTabManagerFactory(module);
  }

  public static TabManager getTabManager(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTabManager());
  }
}
