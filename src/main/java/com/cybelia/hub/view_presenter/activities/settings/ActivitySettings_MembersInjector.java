/*
 * Gives ActivitySettings its SharedPref. injectMembers takes an instance from the provider and
 * assigns it directly to the activity's sharedPref field, so that field must not be private. The
 * static create and injectSharedPref methods let a component build the injector or set the field
 * without keeping an injector.
 */
package com.cybelia.hub.view_presenter.activities.settings;

import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivitySettings_MembersInjector implements MembersInjector<ActivitySettings> {
  private final Provider<SharedPref> sharedPrefProvider;

  public ActivitySettings_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ActivitySettings> create(Provider<SharedPref> sharedPrefProvider) {
    return new ActivitySettings_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(ActivitySettings instance) {
    // get is called on every injection, so whether activities share one SharedPref depends on the
    // provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.settings.ActivitySettings.sharedPref")
  public static void injectSharedPref(ActivitySettings instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
