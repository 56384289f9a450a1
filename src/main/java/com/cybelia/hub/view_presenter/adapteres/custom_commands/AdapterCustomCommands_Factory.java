/*
 * Dagger factory for AdapterCustomCommands. get takes a Context from the provider and builds a new
 * adapter on each call, with no caching here. The qualifier metadata records that the context
 * injected is the ActivityContext one.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
public final class AdapterCustomCommands_Factory implements Factory<AdapterCustomCommands> {
  private final Provider<Context> contextProvider;

  public AdapterCustomCommands_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterCustomCommands get() {
    // The provider is queried on every call, so each adapter gets whatever context it supplies at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static AdapterCustomCommands_Factory create(Provider<Context> contextProvider) {
    return new AdapterCustomCommands_Factory(contextProvider);
  }

  /**
   * Static entry point that builds the adapter directly from a given context, without a provider.
   */
  public static AdapterCustomCommands newInstance(Context context) {
    return new AdapterCustomCommands(context);
  }
}
