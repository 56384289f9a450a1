package com.cybelia.hub.view_presenter.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.view_presenter.adapteres.AdapterDevices;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogQuickDevicePicker_MembersInjector implements MembersInjector<DialogQuickDevicePicker> {
  private final Provider<AdapterDevices> adapterDevicesProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public DialogQuickDevicePicker_MembersInjector(Provider<AdapterDevices> adapterDevicesProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.adapterDevicesProvider = adapterDevicesProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<DialogQuickDevicePicker> create(
      Provider<AdapterDevices> adapterDevicesProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DialogQuickDevicePicker_MembersInjector(adapterDevicesProvider, deviceDaoProvider, linearLayoutManagerProvider, disposableProvider);
  }

  @Override
  public void injectMembers(DialogQuickDevicePicker instance) {
    injectAdapterDevices(instance, adapterDevicesProvider.get());
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectDisposable(instance, disposableProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.dialog.DialogQuickDevicePicker.adapterDevices")
  public static void injectAdapterDevices(DialogQuickDevicePicker instance,
      AdapterDevices adapterDevices) {
    instance.adapterDevices = adapterDevices;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.dialog.DialogQuickDevicePicker.deviceDao")
  public static void injectDeviceDao(DialogQuickDevicePicker instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.dialog.DialogQuickDevicePicker.linearLayoutManager")
  public static void injectLinearLayoutManager(DialogQuickDevicePicker instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.dialog.DialogQuickDevicePicker.disposable")
  public static void injectDisposable(DialogQuickDevicePicker instance,
      CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
