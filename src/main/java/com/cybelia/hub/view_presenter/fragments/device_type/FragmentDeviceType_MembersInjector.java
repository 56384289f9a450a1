/*
 * Sets FragmentDeviceType's four injected fields from Dagger providers: the device-type adapter,
 * the configuration manager, the Bluetooth device adapter and the layout manager for the Bluetooth
 * list. FragmentDeviceType injects itself in onViewCreated, and setupUI reads all four fields
 * right after, so they must be set by then. The providers are stored at construction and each is
 * queried once per injectMembers call. The static setters write package-visible fields directly,
 * so those fields must not be made private.
 */
package com.cybelia.hub.view_presenter.fragments.device_type;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.config.ConfigurationManager;
import com.cybelia.hub.view_presenter.adapteres.AdapterBluetoothDevices;
import com.cybelia.hub.view_presenter.adapteres.AdapterDeviceTypes;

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
public final class FragmentDeviceType_MembersInjector implements MembersInjector<FragmentDeviceType> {
  private final Provider<AdapterDeviceTypes> adapterDeviceTypesProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<AdapterBluetoothDevices> adapterBluetoothDevicesProvider;

  // A LinearLayoutManager can be attached to only one RecyclerView at a time, so this binding
  // needs to yield a separate instance for each fragment view.
  private final Provider<LinearLayoutManager> availableBtDevicesLMProvider;

  public FragmentDeviceType_MembersInjector(
      Provider<AdapterDeviceTypes> adapterDeviceTypesProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<AdapterBluetoothDevices> adapterBluetoothDevicesProvider,
      Provider<LinearLayoutManager> availableBtDevicesLMProvider) {
    this.adapterDeviceTypesProvider = adapterDeviceTypesProvider;
    this.configManagerProvider = configManagerProvider;
    this.adapterBluetoothDevicesProvider = adapterBluetoothDevicesProvider;
    this.availableBtDevicesLMProvider = availableBtDevicesLMProvider;
  }

  // Static counterpart of the constructor; it only stores the providers and resolves nothing.
  public static MembersInjector<FragmentDeviceType> create(
      Provider<AdapterDeviceTypes> adapterDeviceTypesProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<AdapterBluetoothDevices> adapterBluetoothDevicesProvider,
      Provider<LinearLayoutManager> availableBtDevicesLMProvider) {
    return new FragmentDeviceType_MembersInjector(adapterDeviceTypesProvider, configManagerProvider, adapterBluetoothDevicesProvider, availableBtDevicesLMProvider);
  }

  // The order is fixed: type adapter, configuration, Bluetooth adapter, layout manager. If a
  // provider throws, the fields after it stay null.
  @Override
  public void injectMembers(FragmentDeviceType instance) {
    injectAdapterDeviceTypes(instance, adapterDeviceTypesProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectAdapterBluetoothDevices(instance, adapterBluetoothDevicesProvider.get());
    injectAvailableBtDevicesLM(instance, availableBtDevicesLMProvider.get());
  }

  // Each static setter can be called on its own to set one field; the annotation names the exact
  // field written.
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.device_type.FragmentDeviceType.adapterDeviceTypes")
  public static void injectAdapterDeviceTypes(FragmentDeviceType instance,
      AdapterDeviceTypes adapterDeviceTypes) {
    instance.adapterDeviceTypes = adapterDeviceTypes;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.device_type.FragmentDeviceType.configManager")
  public static void injectConfigManager(FragmentDeviceType instance,
      ConfigurationManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.device_type.FragmentDeviceType.adapterBluetoothDevices")
  public static void injectAdapterBluetoothDevices(FragmentDeviceType instance,
      AdapterBluetoothDevices adapterBluetoothDevices) {
    instance.adapterBluetoothDevices = adapterBluetoothDevices;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.device_type.FragmentDeviceType.availableBtDevicesLM")
  public static void injectAvailableBtDevicesLM(FragmentDeviceType instance,
      LinearLayoutManager availableBtDevicesLM) {
    instance.availableBtDevicesLM = availableBtDevicesLM;
  }
}
