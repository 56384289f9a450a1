/*
 * Supplies AdapterInputs for Dagger. Each get call takes the activity-qualified Context from the
 * provider and builds a new adapter. create wraps a provider in a factory, and newInstance
 * constructs an adapter from a given Context.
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
public final class AdapterInputs_Factory implements Factory<AdapterInputs> {
  private final Provider<Context> contextProvider;

  public AdapterInputs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterInputs get() {
    return newInstance(contextProvider.get());
  }

  public static AdapterInputs_Factory create(Provider<Context> contextProvider) {
    return new AdapterInputs_Factory(contextProvider);
  }

  public static AdapterInputs newInstance(Context context) {
    return new AdapterInputs(context);
  }
}
