/*
 * Provides a PermissionTracker by taking a ComponentActivity from activityProvider and passing it
 * to FragmentModule.getPermissionTracker. The activity is resolved on each request, which ties
 * this binding to the ComponentActivity binding, and a null tracker is rejected.
 */
package com.cybelia.hub.modules;

import androidx.activity.ComponentActivity;

import com.cybelia.hub.view_presenter.PermissionTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata records this binding as unscoped; each request can reach the module again
 * for a tracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_GetPermissionTrackerFactory implements Factory<PermissionTracker> {
  private final FragmentModule module;

  // Supplies the activity handed to the tracker, and is likely backed by the getComponentActivity
  // binding, which has the same type.
  private final Provider<ComponentActivity> activityProvider;

  public FragmentModule_GetPermissionTrackerFactory(FragmentModule module,
      Provider<ComponentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionTracker get() {
    // Resolves the activity first, then builds the tracker from it; a failing activity lookup
    // stops before the module is called.
    return getPermissionTracker(module, activityProvider.get());
  }

  public static FragmentModule_GetPermissionTrackerFactory create(FragmentModule module,
      Provider<ComponentActivity> activityProvider) {
    return new FragmentModule_GetPermissionTrackerFactory(module, activityProvider);
  }

  public static PermissionTracker getPermissionTracker(FragmentModule instance,
      ComponentActivity activity) {
    // Passes the activity through unchanged; checkNotNullFromProvides throws if
    // getPermissionTracker returns null.
    return Preconditions.checkNotNullFromProvides(instance.getPermissionTracker(activity));
  }
}
