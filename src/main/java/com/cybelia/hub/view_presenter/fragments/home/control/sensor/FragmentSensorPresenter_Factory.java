/*
 * Creates FragmentSensorPresenter objects for dependency injection. It holds one provider for each
 * constructor argument, and get asks all five for a value and passes them on in a fixed order:
 * context, view, shared preferences, field DAO, settings DAO. The metadata marks the context
 * argument with the ActivityContext qualifier.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.sensor;

import android.content.Context;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@ScopeMetadata
@DaggerGenerated
public final class FragmentSensorPresenter_Factory implements Factory<FragmentSensorPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentSensorInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public FragmentSensorPresenter_Factory(Provider<Context> contextProvider,
      Provider<FragmentSensorInterface> viewProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public FragmentSensorPresenter get() {
    // Each call builds a new presenter. Whether the arguments are fresh or shared objects depends
    // on how each provider was bound, not on this class.
    return newInstance(contextProvider.get(), viewProvider.get(), sharedPrefProvider.get(), fieldDaoProvider.get(), settingsDaoProvider.get());
  }

  public static FragmentSensorPresenter_Factory create(Provider<Context> contextProvider,
      Provider<FragmentSensorInterface> viewProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
    return new FragmentSensorPresenter_Factory(contextProvider, viewProvider, sharedPrefProvider, fieldDaoProvider, settingsDaoProvider);
  }

  /**
   * Lets a caller that already holds the five values skip the providers; the argument order must
   * match the presenter constructor.
   */
  public static FragmentSensorPresenter newInstance(Context context, FragmentSensorInterface view,
      SharedPref sharedPref, DFieldDao fieldDao, SettingsDao settingsDao) {
    return new FragmentSensorPresenter(context, view, sharedPref, fieldDao, settingsDao);
  }
}
