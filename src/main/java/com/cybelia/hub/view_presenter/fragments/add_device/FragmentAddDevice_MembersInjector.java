package com.cybelia.hub.view_presenter.fragments.add_device;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.TabDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentAddDevice_MembersInjector implements MembersInjector<FragmentAddDevice> {
  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DFieldDao> dFieldDaoProvider;

  private final Provider<TabDao> tabDaoProvider;

  public FragmentAddDevice_MembersInjector(Provider<DeviceDao> deviceDaoProvider,
      Provider<DFieldDao> dFieldDaoProvider, Provider<TabDao> tabDaoProvider) {
    this.deviceDaoProvider = deviceDaoProvider;
    this.dFieldDaoProvider = dFieldDaoProvider;
    this.tabDaoProvider = tabDaoProvider;
  }

  public static MembersInjector<FragmentAddDevice> create(Provider<DeviceDao> deviceDaoProvider,
      Provider<DFieldDao> dFieldDaoProvider, Provider<TabDao> tabDaoProvider) {
    return new FragmentAddDevice_MembersInjector(deviceDaoProvider, dFieldDaoProvider, tabDaoProvider);
  }

  @Override
  public void injectMembers(FragmentAddDevice instance) {
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectDFieldDao(instance, dFieldDaoProvider.get());
    injectTabDao(instance, tabDaoProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.add_device.FragmentAddDevice.deviceDao")
  public static void injectDeviceDao(FragmentAddDevice instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.add_device.FragmentAddDevice.dFieldDao")
  public static void injectDFieldDao(FragmentAddDevice instance, DFieldDao dFieldDao) {
    instance.dFieldDao = dFieldDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.add_device.FragmentAddDevice.tabDao")
  public static void injectTabDao(FragmentAddDevice instance, TabDao tabDao) {
    instance.tabDao = tabDao;
  }
}
