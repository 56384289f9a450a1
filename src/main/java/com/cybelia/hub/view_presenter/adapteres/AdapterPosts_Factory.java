/*
 * Supplies AdapterPosts instances for dependency injection. Each get call takes a Context from the
 * held ActivityContext-qualified provider and passes it to newInstance, which calls the adapter's
 * constructor. create wraps a provider in a new factory, and no instance is cached.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AdapterPosts_Factory implements Factory<AdapterPosts> {
  private final Provider<Context> contextProvider;

  public AdapterPosts_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterPosts get() {
    return newInstance(contextProvider.get());
  }

  public static AdapterPosts_Factory create(Provider<Context> contextProvider) {
    return new AdapterPosts_Factory(contextProvider);
  }

  public static AdapterPosts newInstance(Context context) {
    return new AdapterPosts(context);
  }
}
