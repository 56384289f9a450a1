/*
 * Gives out the activity as FragmentTabsInterface through the module's
 * provideActivityEditTabsInterface, reached from both get() and the static method.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabsInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityScope appears only as recorded metadata; this factory keeps nothing and repeats the cast
 * on each get() call.
 */
@ScopeMetadata("com.cybelia.hub.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideActivityEditTabsInterfaceFactory implements Factory<FragmentTabsInterface> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityEditTabsInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentTabsInterface get() {
    return provideActivityEditTabsInterface(module);
  }

  public static ActivityModule_ProvideActivityEditTabsInterfaceFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideActivityEditTabsInterfaceFactory(module);
  }

  // A failed cast in the module surfaces as ClassCastException from this call, and a null result
  // as NullPointerException.
  public static FragmentTabsInterface provideActivityEditTabsInterface(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityEditTabsInterface());
  }
}
