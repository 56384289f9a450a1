/*
 * Supplies AdapterPostCategory instances for dependency injection. Each get call takes a Context
 * from the held ActivityContext-qualified provider and passes it to newInstance, which calls the
 * adapter's constructor. create wraps a provider in a new factory, and each get returns a new
 * adapter.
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
public final class AdapterPostCategory_Factory implements Factory<AdapterPostCategory> {
  private final Provider<Context> contextProvider;

  public AdapterPostCategory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterPostCategory get() {
    return newInstance(contextProvider.get());
  }

  public static AdapterPostCategory_Factory create(Provider<Context> contextProvider) {
    return new AdapterPostCategory_Factory(contextProvider);
  }

  public static AdapterPostCategory newInstance(Context context) {
    return new AdapterPostCategory(context);
  }
}
