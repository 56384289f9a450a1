/*
 * Builds a LinearLayoutManager for injection by taking the Context from its provider and passing
 * it to DialogModule.getLinearLayoutManager. The qualifier metadata names ActivityContext, the
 * qualifier carried by that context parameter.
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

@DaggerGenerated
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@ScopeMetadata
public final class DialogModule_GetLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final DialogModule module;

  private final Provider<Context> contextProvider;

  public DialogModule_GetLinearLayoutManagerFactory(DialogModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The scope metadata is empty and no instance is stored. Each get() therefore resolves the
    // context and builds a separate manager.
    return getLinearLayoutManager(module, contextProvider.get());
  }

  public static DialogModule_GetLinearLayoutManagerFactory create(DialogModule module,
      Provider<Context> contextProvider) {
    return new DialogModule_GetLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager getLinearLayoutManager(DialogModule instance,
      Context context) {
    // A null from the module raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.getLinearLayoutManager(context));
  }
}
