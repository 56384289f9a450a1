/*
 * Fills the three @Inject fields of FragmentWidgetSettings from the providers it holds.
 * injectMembers takes one value from each provider per call, in the order fieldDao, deviceDao,
 * sharedPref, and passes each to a static setter. The setters write the fields directly from this
 * package, so those fields cannot be private.
 */
package com.cybelia.hub.view_presenter.fragments.add_widget;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentWidgetSettings_MembersInjector implements MembersInjector<FragmentWidgetSettings> {
  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FragmentWidgetSettings_MembersInjector(Provider<DFieldDao> fieldDaoProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<SharedPref> sharedPrefProvider) {
    this.fieldDaoProvider = fieldDaoProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<FragmentWidgetSettings> create(
      Provider<DFieldDao> fieldDaoProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<SharedPref> sharedPrefProvider) {
    // Only stores the providers; no value is fetched until injectMembers runs.
    return new FragmentWidgetSettings_MembersInjector(fieldDaoProvider, deviceDaoProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(FragmentWidgetSettings instance) {
    // Each call asks the providers again, so injecting a second fragment gets whatever those
    // providers hand out then.
    injectFieldDao(instance, fieldDaoProvider.get());
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.add_widget.FragmentWidgetSettings.fieldDao")
  public static void injectFieldDao(FragmentWidgetSettings instance, DFieldDao fieldDao) {
    instance.fieldDao = fieldDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.add_widget.FragmentWidgetSettings.deviceDao")
  public static void injectDeviceDao(FragmentWidgetSettings instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.add_widget.FragmentWidgetSettings.sharedPref")
  public static void injectSharedPref(FragmentWidgetSettings instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
