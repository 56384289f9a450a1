/*
 * Supplies AdapterDevices for Dagger. Each get call pulls the activity-qualified Context from the
 * provider and builds a new adapter. create wraps a provider in a factory, and newInstance builds
 * an adapter directly from a given Context.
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
public final class AdapterDevices_Factory implements Factory<AdapterDevices> {
  private final Provider<Context> contextProvider;

  public AdapterDevices_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterDevices get() {
    return newInstance(contextProvider.get());
  }

  public static AdapterDevices_Factory create(Provider<Context> contextProvider) {
    return new AdapterDevices_Factory(contextProvider);
  }

  public static AdapterDevices newInstance(Context context) {
    return new AdapterDevices(context);
  }
}
