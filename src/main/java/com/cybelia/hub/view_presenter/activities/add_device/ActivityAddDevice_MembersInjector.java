package com.cybelia.hub.view_presenter.activities.add_device;

import androidx.fragment.app.FragmentManager;

import com.cybelia.hub.config.ConfigurationManager;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityAddDevice_MembersInjector implements MembersInjector<ActivityAddDevice> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ActivityAddDevice_MembersInjector(Provider<FragmentManager> fragmentManagerProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<DFieldDao> fieldDaoProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<ActivityAddDevice> create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<DFieldDao> fieldDaoProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ActivityAddDevice_MembersInjector(fragmentManagerProvider, deviceDaoProvider,
        fieldDaoProvider, configurationManagerProvider, disposableProvider);
  }

  @Override
  public void injectMembers(ActivityAddDevice instance) {
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectFieldDao(instance, fieldDaoProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectDisposable(instance, disposableProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice.fragmentManager")
  public static void injectFragmentManager(ActivityAddDevice instance,
      FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice.deviceDao")
  public static void injectDeviceDao(ActivityAddDevice instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice.fieldDao")
  public static void injectFieldDao(ActivityAddDevice instance, DFieldDao fieldDao) {
    instance.fieldDao = fieldDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice.configurationManager")
  public static void injectConfigurationManager(ActivityAddDevice instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice.disposable")
  public static void injectDisposable(ActivityAddDevice instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
