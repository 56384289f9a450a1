/*
 * Builds FragmentInputPresenter objects from six providers: a context, the view, shared
 * preferences and three data access objects. get() draws one value from each provider and passes
 * them to newInstance, so every get call yields a new presenter. create wraps providers in a
 * factory, and newInstance builds a presenter directly from ready values.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.input;

import android.content.Context;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
public final class FragmentInputPresenter_Factory implements Factory<FragmentInputPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentInputInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  public FragmentInputPresenter_Factory(Provider<Context> contextProvider,
      Provider<FragmentInputInterface> viewProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.deviceDaoProvider = deviceDaoProvider;
  }

  @Override
  public FragmentInputPresenter get() {
    // Providers are read in the constructor's parameter order and each is asked again on every
    // call, so the view and data objects are shared only if their providers share them.
    return newInstance(contextProvider.get(), viewProvider.get(), sharedPrefProvider.get(), fieldDaoProvider.get(), settingsDaoProvider.get(), deviceDaoProvider.get());
  }

  public static FragmentInputPresenter_Factory create(Provider<Context> contextProvider,
      Provider<FragmentInputInterface> viewProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    return new FragmentInputPresenter_Factory(contextProvider, viewProvider, sharedPrefProvider, fieldDaoProvider, settingsDaoProvider, deviceDaoProvider);
  }

  public static FragmentInputPresenter newInstance(Context context,
      FragmentInputInterface view, SharedPref sharedPref, DFieldDao fieldDao,
      SettingsDao settingsDao, DeviceDao deviceDao) {
    // Arguments go straight through in the order the presenter's constructor takes them, with no
    // checks, so a null value from a provider reaches the presenter unchanged.
    return new FragmentInputPresenter(context, view, sharedPref, fieldDao, settingsDao, deviceDao);
  }
}
