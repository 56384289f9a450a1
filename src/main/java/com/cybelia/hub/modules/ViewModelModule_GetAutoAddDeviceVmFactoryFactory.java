/*
 * Supplies the AutoAddDeviceVmFactory binding. get() resolves six dependencies (Application,
 * UsbClient, ConfigurationManager, DeviceDao, DFieldDao and TabDao) and passes them to
 * ViewModelModule.provideAutoAddDeviceVmFactory, which wraps them in a new factory object. No
 * scope is recorded, so every get() yields a new factory. The ViewModel that factory later creates
 * receives whichever instances the providers returned at that moment.
 */
package com.cybelia.hub.modules;

import android.app.Application;

import com.cybelia.hub.config.ConfigurationManager;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.usb.UsbClient;
import com.cybelia.hub.view_presenter.fragments.auto_add_device.AutoAddDeviceVM;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_GetAutoAddDeviceVmFactoryFactory implements Factory<AutoAddDeviceVM.AutoAddDeviceVmFactory> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UsbClient> usbClientProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<TabDao> tabDaoProvider;

  public ViewModelModule_GetAutoAddDeviceVmFactoryFactory(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UsbClient> usbClientProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<DFieldDao> fieldDaoProvider,
      Provider<TabDao> tabDaoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.usbClientProvider = usbClientProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.tabDaoProvider = tabDaoProvider;
  }

  @Override
  public AutoAddDeviceVM.AutoAddDeviceVmFactory get() {
    // Providers are resolved left to right in the module method's parameter order, and a provider
    // that throws stops the call before any factory is built.
    return getAutoAddDeviceVmFactory(module, applicationProvider.get(), usbClientProvider.get(), configurationManagerProvider.get(), deviceDaoProvider.get(), fieldDaoProvider.get(), tabDaoProvider.get());
  }

  public static ViewModelModule_GetAutoAddDeviceVmFactoryFactory create(ViewModelModule module,
      Provider<Application> applicationProvider, Provider<UsbClient> usbClientProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<DFieldDao> fieldDaoProvider,
      Provider<TabDao> tabDaoProvider) {
    // Only stores the seven arguments; no dependency is resolved until get().
    return new ViewModelModule_GetAutoAddDeviceVmFactoryFactory(module, applicationProvider, usbClientProvider, configurationManagerProvider, deviceDaoProvider, fieldDaoProvider, tabDaoProvider);
  }

  public static AutoAddDeviceVM.AutoAddDeviceVmFactory getAutoAddDeviceVmFactory(
      ViewModelModule instance, Application application, UsbClient usbClient,
      ConfigurationManager configurationManager, DeviceDao deviceDao, DFieldDao dFieldDao,
      TabDao tabDao) {
    // provideAutoAddDeviceVmFactory returns a newly constructed object, so this null check passes
    // in the shown code; a null would raise NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoAddDeviceVmFactory(application, usbClient, configurationManager, deviceDao, dFieldDao, tabDao));
  }
}
