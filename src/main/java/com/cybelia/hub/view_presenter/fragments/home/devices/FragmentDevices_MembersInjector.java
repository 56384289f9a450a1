/*
 * Fills the injected fields of FragmentDevices. injectMembers pulls one value from each of the
 * four providers and assigns it through a static setter per field. The setters write the
 * package-private fields directly from another class, so those fields cannot be private.
 * FragmentDevices requests injection from onViewCreated.
 */
package com.cybelia.hub.view_presenter.fragments.home.devices;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.adapteres.AdapterDevices;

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
public final class FragmentDevices_MembersInjector implements MembersInjector<FragmentDevices> {
  // One provider per @Inject field of FragmentDevices.
  private final Provider<FragmentDevicesPresenter> presenterProvider;

  private final Provider<AdapterDevices> adapterDevicesProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FragmentDevices_MembersInjector(Provider<FragmentDevicesPresenter> presenterProvider,
      Provider<AdapterDevices> adapterDevicesProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterDevicesProvider = adapterDevicesProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  // create only stores the providers; values are fetched later, in injectMembers.
  public static MembersInjector<FragmentDevices> create(
      Provider<FragmentDevicesPresenter> presenterProvider,
      Provider<AdapterDevices> adapterDevicesProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new FragmentDevices_MembersInjector(presenterProvider, adapterDevicesProvider, linearLayoutManagerProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(FragmentDevices instance) {
    // Fields are set in this fixed order, presenter first, and each provider is called once per
    // injection.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterDevices(instance, adapterDevicesProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.devices.FragmentDevices.presenter")
  public static void injectPresenter(FragmentDevices instance,
      FragmentDevicesPresenter presenter) {
    // Each static setter assigns one field and can be called on its own, outside injectMembers.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.devices.FragmentDevices.adapterDevices")
  public static void injectAdapterDevices(FragmentDevices instance,
      AdapterDevices adapterDevices) {
    instance.adapterDevices = adapterDevices;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.devices.FragmentDevices.linearLayoutManager")
  public static void injectLinearLayoutManager(FragmentDevices instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.devices.FragmentDevices.sharedPref")
  public static void injectSharedPref(FragmentDevices instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
