/*
 * Dagger-generated factory that builds WifiManagerWrapper instances from a Context and a
 * PermissionTracker. The qualifier metadata marks the Context as the ActivityContext one. Both
 * providers are stored once, and get resolves them again on every call.
 */
package com.cybelia.hub.wifi;

import android.content.Context;

import com.cybelia.hub.view_presenter.PermissionTracker;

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
public final class WifiManagerWrapper_Factory implements Factory<WifiManagerWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionTracker> permissionTrackerProvider;

  public WifiManagerWrapper_Factory(Provider<Context> contextProvider,
      Provider<PermissionTracker> permissionTrackerProvider) {
    this.contextProvider = contextProvider;
    this.permissionTrackerProvider = permissionTrackerProvider;
  }

  // Builds a new wrapper on each call from fresh provider values, so two calls never return the
  // same object.
  @Override
  public WifiManagerWrapper get() {
    return newInstance(contextProvider.get(), permissionTrackerProvider.get());
  }

  public static WifiManagerWrapper_Factory create(Provider<Context> contextProvider,
      Provider<PermissionTracker> permissionTrackerProvider) {
    return new WifiManagerWrapper_Factory(contextProvider, permissionTrackerProvider);
  }

  // Builds a wrapper directly when both dependencies are already at hand, with no providers
  // involved.
  public static WifiManagerWrapper newInstance(Context context,
      PermissionTracker permissionTracker) {
    return new WifiManagerWrapper(context, permissionTracker);
  }
}
