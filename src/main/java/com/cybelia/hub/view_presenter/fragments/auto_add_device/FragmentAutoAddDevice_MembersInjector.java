/*
 * Fills the three injectable fields of FragmentAutoAddDevice from Dagger providers: its view
 * model, its Wi-Fi manager wrapper and its permission tracker. The providers are stored at
 * construction and queried only when injectMembers runs. Each value is then handed to a static
 * setter that writes the field directly, so those fields must stay non-private and in this
 * package.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device;

import com.cybelia.hub.view_presenter.PermissionTracker;
import com.cybelia.hub.wifi.WifiManagerWrapper;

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
public final class FragmentAutoAddDevice_MembersInjector implements MembersInjector<FragmentAutoAddDevice> {
  private final Provider<AutoAddDeviceVM> viewModelProvider;

  private final Provider<WifiManagerWrapper> wifimanagerProvider;

  private final Provider<PermissionTracker> permissionTrackerProvider;

  public FragmentAutoAddDevice_MembersInjector(Provider<AutoAddDeviceVM> viewModelProvider,
      Provider<WifiManagerWrapper> wifimanagerProvider,
      Provider<PermissionTracker> permissionTrackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.wifimanagerProvider = wifimanagerProvider;
    this.permissionTrackerProvider = permissionTrackerProvider;
  }

  // Static counterpart of the constructor that returns the injector typed as the MembersInjector
  // interface; nothing is resolved until injectMembers.
  public static MembersInjector<FragmentAutoAddDevice> create(
      Provider<AutoAddDeviceVM> viewModelProvider, Provider<WifiManagerWrapper> wifimanagerProvider,
      Provider<PermissionTracker> permissionTrackerProvider) {
    return new FragmentAutoAddDevice_MembersInjector(viewModelProvider, wifimanagerProvider, permissionTrackerProvider);
  }

  // Each call asks every provider again, in the fixed order view model, Wi-Fi, permissions, so any
  // sharing or caching is left to the provider bindings. A provider that throws leaves the fields
  // after it unset.
  @Override
  public void injectMembers(FragmentAutoAddDevice instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectWifimanager(instance, wifimanagerProvider.get());
    injectPermissionTracker(instance, permissionTrackerProvider.get());
  }

  // Each static setter can be called on its own to set one field, independent of the stored
  // providers; the annotation names the exact field written.
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.auto_add_device.FragmentAutoAddDevice.viewModel")
  public static void injectViewModel(FragmentAutoAddDevice instance, AutoAddDeviceVM viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.auto_add_device.FragmentAutoAddDevice.wifimanager")
  public static void injectWifimanager(FragmentAutoAddDevice instance,
      WifiManagerWrapper wifimanager) {
    instance.wifimanager = wifimanager;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.auto_add_device.FragmentAutoAddDevice.permissionTracker")
  public static void injectPermissionTracker(FragmentAutoAddDevice instance,
      PermissionTracker permissionTracker) {
    instance.permissionTracker = permissionTracker;
  }
}
