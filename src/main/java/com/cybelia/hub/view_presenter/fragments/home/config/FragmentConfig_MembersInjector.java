/*
 * Sets the three @Inject fields of FragmentConfig from providers supplied at construction.
 * injectMembers takes one value from each provider per call, in the order sharedPref, deviceDao,
 * disposable, and hands it to a static setter that writes the field directly. This direct access
 * is why those fields cannot be private.
 */
package com.cybelia.hub.view_presenter.fragments.home.config;

import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FragmentConfig_MembersInjector implements MembersInjector<FragmentConfig> {
  /**
   * Providers are held rather than values, so each injectMembers call gets whatever instance the
   * provider returns then.
   */
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FragmentConfig_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<CompositeDisposable> disposableProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<FragmentConfig> create(Provider<SharedPref> sharedPrefProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<CompositeDisposable> disposableProvider) {
    return new FragmentConfig_MembersInjector(sharedPrefProvider, deviceDaoProvider, disposableProvider);
  }

  /**
   * Each call takes fresh values, so injecting the same fragment twice replaces all three fields.
   */
  @Override
  public void injectMembers(FragmentConfig instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectDisposable(instance, disposableProvider.get());
  }

  /**
   * The static setters let other injection code set one field without building this object.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.config.FragmentConfig.sharedPref")
  public static void injectSharedPref(FragmentConfig instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.config.FragmentConfig.deviceDao")
  public static void injectDeviceDao(FragmentConfig instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.config.FragmentConfig.disposable")
  public static void injectDisposable(FragmentConfig instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
