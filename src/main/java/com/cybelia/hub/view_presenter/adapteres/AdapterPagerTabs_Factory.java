/*
 * Supplies AdapterPagerTabs instances for dependency injection. Each get call takes a Context from
 * the held ActivityContext-qualified provider and passes it to newInstance, which calls the
 * adapter's constructor. create wraps a provider in a new factory, and no adapter is cached
 * between calls.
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
public final class AdapterPagerTabs_Factory implements Factory<AdapterPagerTabs> {
  private final Provider<Context> contextProvider;

  public AdapterPagerTabs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterPagerTabs get() {
    return newInstance(contextProvider.get());
  }

  public static AdapterPagerTabs_Factory create(Provider<Context> contextProvider) {
    return new AdapterPagerTabs_Factory(contextProvider);
  }

  public static AdapterPagerTabs newInstance(Context context) {
    return new AdapterPagerTabs(context);
  }
}
