/*
 * Builds FragmentDashboardPresenter objects from five providers: a context, the dashboard view
 * contract, shared preferences, the field DAO and the settings DAO. The providers are stored when
 * the factory is built. Each get call takes a fresh value from every provider and passes them to
 * the presenter constructor in a fixed order. Nothing is cached here, so each get returns a new
 * presenter, and any sharing of dependencies comes only from the providers.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.dashboard;

import android.content.Context;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped; the qualifier metadata records that one
 * constructor dependency carries the ActivityContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentDashboardPresenter_Factory implements Factory<FragmentDashboardPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentDashboardInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public FragmentDashboardPresenter_Factory(Provider<Context> contextProvider,
      Provider<FragmentDashboardInterface> viewProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public FragmentDashboardPresenter get() {
    // The arguments must follow the presenter constructor's order: context, view, shared
    // preferences, field DAO, settings DAO.
    return newInstance(contextProvider.get(), viewProvider.get(), sharedPrefProvider.get(), fieldDaoProvider.get(), settingsDaoProvider.get());
  }

  // Static counterpart of the constructor, taking the same five providers.
  public static FragmentDashboardPresenter_Factory create(Provider<Context> contextProvider,
      Provider<FragmentDashboardInterface> viewProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
    return new FragmentDashboardPresenter_Factory(contextProvider, viewProvider, sharedPrefProvider, fieldDaoProvider, settingsDaoProvider);
  }

  // Builds a presenter from ready values without going through any provider.
  public static FragmentDashboardPresenter newInstance(Context context,
      FragmentDashboardInterface view, SharedPref sharedPref, DFieldDao fieldDao,
      SettingsDao settingsDao) {
    return new FragmentDashboardPresenter(context, view, sharedPref, fieldDao, settingsDao);
  }
}
