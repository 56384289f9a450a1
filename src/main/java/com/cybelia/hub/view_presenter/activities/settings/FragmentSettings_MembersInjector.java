/*
 * Fills FragmentSettings.sharedPref from a provider, the same way as the activity's injector. The
 * field is assigned directly, so it needs package or wider access. create wraps a provider, and
 * injectSharedPref assigns a given instance without an injector.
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
public final class FragmentSettings_MembersInjector implements MembersInjector<FragmentSettings> {
  private final Provider<SharedPref> sharedPrefProvider;

  public FragmentSettings_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<FragmentSettings> create(Provider<SharedPref> sharedPrefProvider) {
    return new FragmentSettings_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(FragmentSettings instance) {
    // Each call takes a fresh value from the provider. Whether that value is a shared instance
    // depends on the provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.settings.FragmentSettings.sharedPref")
  public static void injectSharedPref(FragmentSettings instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
