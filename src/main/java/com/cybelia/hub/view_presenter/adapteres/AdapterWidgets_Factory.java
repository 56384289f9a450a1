/*
 * Supplies AdapterWidgets to Dagger. Each get() call fetches the activity-qualified Context from
 * the provider and constructs a fresh adapter around it. create() only wraps the provider, while
 * newInstance() skips the provider and builds from a Context the caller passes in.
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
public final class AdapterWidgets_Factory implements Factory<AdapterWidgets> {
  private final Provider<Context> contextProvider;

  public AdapterWidgets_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterWidgets get() {
    return newInstance(contextProvider.get());
  }

  public static AdapterWidgets_Factory create(Provider<Context> contextProvider) {
    return new AdapterWidgets_Factory(contextProvider);
  }

  public static AdapterWidgets newInstance(Context context) {
    return new AdapterWidgets(context);
  }
}
