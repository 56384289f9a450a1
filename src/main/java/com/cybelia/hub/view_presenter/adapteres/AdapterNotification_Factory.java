/*
 * Supplies AdapterNotification instances for dependency injection. The factory holds a Provider of
 * the ActivityContext-qualified Context. Each get call pulls a Context from that provider and
 * passes it to newInstance, which calls the adapter's constructor. The static create method wraps
 * a provider in a new factory.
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
public final class AdapterNotification_Factory implements Factory<AdapterNotification> {
  private final Provider<Context> contextProvider;

  public AdapterNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterNotification get() {
    // A new adapter is built on every call, and this factory caches none.
    return newInstance(contextProvider.get());
  }

  public static AdapterNotification_Factory create(Provider<Context> contextProvider) {
    return new AdapterNotification_Factory(contextProvider);
  }

  public static AdapterNotification newInstance(Context context) {
    return new AdapterNotification(context);
  }
}
