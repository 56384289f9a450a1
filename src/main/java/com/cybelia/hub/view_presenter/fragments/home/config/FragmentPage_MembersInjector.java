/*
 * Fills FragmentPage's @Inject fields. It keeps one provider per field, and injectMembers takes
 * one value from each and assigns it through a static setter for that field. The setters write the
 * fields directly, so the fields must stay visible from this package; making any of them private
 * would break injection. FragmentPage requests injection in onViewCreated, so its fields are null
 * before then.
 */
package com.cybelia.hub.view_presenter.fragments.home.config;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.adapteres.AdapterConfigurations;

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
public final class FragmentPage_MembersInjector implements MembersInjector<FragmentPage> {
  // Each provider is queried once per injectMembers call.
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<FragmentPagePresenter> presenterProvider;

  private final Provider<AdapterConfigurations> adapterConfigurationsProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public FragmentPage_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<FragmentPagePresenter> presenterProvider,
      Provider<AdapterConfigurations> adapterConfigurationsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.presenterProvider = presenterProvider;
    this.adapterConfigurationsProvider = adapterConfigurationsProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<FragmentPage> create(Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<FragmentPagePresenter> presenterProvider,
      Provider<AdapterConfigurations> adapterConfigurationsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new FragmentPage_MembersInjector(sharedPrefProvider, fieldDaoProvider, deviceDaoProvider, presenterProvider, adapterConfigurationsProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FragmentPage instance) {
    // Fields are filled in order: preferences and DAOs first, then the presenter, adapter and
    // layout manager. The presenter obtained here is the one the fragment keeps for its lifetime.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectFieldDao(instance, fieldDaoProvider.get());
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapterConfigurations(instance, adapterConfigurationsProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  // The annotation names the target field, and each of these setters overwrites that field without
  // a null check.
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.config.FragmentPage.sharedPref")
  public static void injectSharedPref(FragmentPage instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.config.FragmentPage.fieldDao")
  public static void injectFieldDao(FragmentPage instance, DFieldDao fieldDao) {
    instance.fieldDao = fieldDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.config.FragmentPage.deviceDao")
  public static void injectDeviceDao(FragmentPage instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.config.FragmentPage.presenter")
  public static void injectPresenter(FragmentPage instance, FragmentPagePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.config.FragmentPage.adapterConfigurations")
  public static void injectAdapterConfigurations(FragmentPage instance,
      AdapterConfigurations adapterConfigurations) {
    instance.adapterConfigurations = adapterConfigurations;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.config.FragmentPage.linearLayoutManager")
  public static void injectLinearLayoutManager(FragmentPage instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
