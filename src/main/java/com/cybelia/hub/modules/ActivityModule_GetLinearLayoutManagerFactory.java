/*
 * Produces a LinearLayoutManager from an ActivityModule plus a provider of the Context qualified
 * with ActivityContext, as the QualifierMetadata records. get() fetches the context afresh on each
 * call and passes it to provideLinearLayoutManager.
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

@ScopeMetadata
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_GetLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ActivityModule module;

  // Source of the ActivityContext-qualified Context, read once per get() call.
  private final Provider<Context> contextProvider;

  public ActivityModule_GetLinearLayoutManagerFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return getLinearLayoutManager(module, contextProvider.get());
  }

  public static ActivityModule_GetLinearLayoutManagerFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_GetLinearLayoutManagerFactory(module, contextProvider);
  }

  // Entry point for callers already holding a context; a null result from the module raises
  // NullPointerException.
  public static LinearLayoutManager getLinearLayoutManager(ActivityModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(context));
  }
}
