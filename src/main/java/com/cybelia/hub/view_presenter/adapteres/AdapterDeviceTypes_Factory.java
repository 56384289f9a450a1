/*
 * Supplies AdapterDeviceTypes for dependency injection. get asks the provider for the
 * activity-qualified Context and passes it to newInstance, which calls the constructor. Each get
 * call builds a new adapter.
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
public final class AdapterDeviceTypes_Factory implements Factory<AdapterDeviceTypes> {
  private final Provider<Context> contextProvider;

  public AdapterDeviceTypes_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterDeviceTypes get() {
    // A Context is requested from the provider on every call rather than cached in the factory.
    return newInstance(contextProvider.get());
  }

  public static AdapterDeviceTypes_Factory create(Provider<Context> contextProvider) {
    // create only wraps the provider; nothing is built until get is called.
    return new AdapterDeviceTypes_Factory(contextProvider);
  }

  public static AdapterDeviceTypes newInstance(Context context) {
    return new AdapterDeviceTypes(context);
  }
}
