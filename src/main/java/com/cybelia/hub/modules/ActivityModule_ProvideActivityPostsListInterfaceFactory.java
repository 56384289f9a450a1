/*
 * Returns the activity as ActivityPostsListInterface, with get() and the static method both
 * calling the module's provideActivityPostsListInterface.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsListInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded ActivityScope is metadata only; get() keeps no instance and performs the module's
 * cast again each time.
 */
@ScopeMetadata("com.cybelia.hub.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideActivityPostsListInterfaceFactory implements Factory<ActivityPostsListInterface> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityPostsListInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityPostsListInterface get() {
    return provideActivityPostsListInterface(module);
  }

  public static ActivityModule_ProvideActivityPostsListInterfaceFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideActivityPostsListInterfaceFactory(module);
  }

  // A ClassCastException from the module's cast reaches the caller unchanged, and a null result is
  // turned into NullPointerException.
  public static ActivityPostsListInterface provideActivityPostsListInterface(
      ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityPostsListInterface());
  }
}
