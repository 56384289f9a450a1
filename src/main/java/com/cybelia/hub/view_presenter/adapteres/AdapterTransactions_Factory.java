/*
 * Builds AdapterTransactions instances for Dagger. get() asks the provider for the
 * activity-qualified Context on each call and constructs a new adapter with it. create() wraps a
 * provider, and newInstance() builds straight from a Context.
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
public final class AdapterTransactions_Factory implements Factory<AdapterTransactions> {
  private final Provider<Context> contextProvider;

  public AdapterTransactions_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterTransactions get() {
    // Each get() returns a separate adapter, not a shared one.
    return newInstance(contextProvider.get());
  }

  public static AdapterTransactions_Factory create(Provider<Context> contextProvider) {
    return new AdapterTransactions_Factory(contextProvider);
  }

  public static AdapterTransactions newInstance(Context context) {
    return new AdapterTransactions(context);
  }
}
