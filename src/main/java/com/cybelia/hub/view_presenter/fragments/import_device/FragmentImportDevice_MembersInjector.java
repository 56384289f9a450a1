/*
 * Fills the five dependency fields of a FragmentImportDevice from Dagger providers. The
 * constructor, or the static create factory, stores one provider per dependency. injectMembers
 * then asks each provider for a value in a fixed order and passes it to a static setter that
 * writes the matching field directly. The static setters can also be called alone to set one field
 * without going through a provider.
 */
package com.cybelia.hub.view_presenter.fragments.import_device;

import com.cybelia.hub.config.ConfigurationManager;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentImportDevice_MembersInjector implements MembersInjector<FragmentImportDevice> {
  /**
   * Providers are held rather than values, so no dependency is resolved until injectMembers runs.
   * Each call then takes a fresh get from every provider.
   */
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<TabDao> tabDaoProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public FragmentImportDevice_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<DFieldDao> fieldDaoProvider,
      Provider<TabDao> tabDaoProvider, Provider<ConfigurationManager> configurationManagerProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.tabDaoProvider = tabDaoProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  /**
   * Does the same as the constructor. It returns the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FragmentImportDevice> create(Provider<SharedPref> sharedPrefProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<DFieldDao> fieldDaoProvider,
      Provider<TabDao> tabDaoProvider, Provider<ConfigurationManager> configurationManagerProvider) {
    return new FragmentImportDevice_MembersInjector(sharedPrefProvider, deviceDaoProvider, fieldDaoProvider, tabDaoProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(FragmentImportDevice instance) {
    // Fields are set one by one in this order. If a provider's get throws, the fields set before
    // it stay assigned and the later ones are left untouched.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectFieldDao(instance, fieldDaoProvider.get());
    injectTabDao(instance, tabDaoProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter fills. Because the
   * setter assigns the field directly from this package, the field must not be private.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.import_device.FragmentImportDevice.sharedPref")
  public static void injectSharedPref(FragmentImportDevice instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.import_device.FragmentImportDevice.deviceDao")
  public static void injectDeviceDao(FragmentImportDevice instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.import_device.FragmentImportDevice.fieldDao")
  public static void injectFieldDao(FragmentImportDevice instance, DFieldDao fieldDao) {
    instance.fieldDao = fieldDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.import_device.FragmentImportDevice.tabDao")
  public static void injectTabDao(FragmentImportDevice instance, TabDao tabDao) {
    instance.tabDao = tabDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.import_device.FragmentImportDevice.configurationManager")
  public static void injectConfigurationManager(FragmentImportDevice instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
