/*
 * Builds FragmentControlPresenter instances for Dagger from eight providers: a context, a
 * composite disposable, the view, shared preferences and four DAOs. The constructor only stores
 * the providers. Each get() call pulls one value from every provider and passes them in a fixed
 * order to newInstance, which calls the presenter constructor. The static create and newInstance
 * methods let a caller build the factory, or build a presenter directly from values it already
 * holds.
 */
package com.cybelia.hub.view_presenter.fragments.home.control;

import android.content.Context;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * These annotations only carry scope and qualifier names. The class does no caching itself, so
 * every get() call here builds a new presenter.
 */
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
public final class FragmentControlPresenter_Factory implements Factory<FragmentControlPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FragmentControlInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<TabDao> tabDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  /**
   * Providers are stored but not called, so no dependency is resolved until get() runs.
   */
  public FragmentControlPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentControlInterface> viewProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<TabDao> tabDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.tabDaoProvider = tabDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public FragmentControlPresenter get() {
    // Providers are called in the presenter constructor's parameter order. If any of them throws,
    // creation stops before the presenter exists.
    return newInstance(contextProvider.get(), compositeDisposableProvider.get(), viewProvider.get(), sharedPrefProvider.get(), fieldDaoProvider.get(), deviceDaoProvider.get(), tabDaoProvider.get(), settingsDaoProvider.get());
  }

  public static FragmentControlPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentControlInterface> viewProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<TabDao> tabDaoProvider, Provider<SettingsDao> settingsDaoProvider) {
    return new FragmentControlPresenter_Factory(contextProvider, compositeDisposableProvider, viewProvider, sharedPrefProvider, fieldDaoProvider, deviceDaoProvider, tabDaoProvider, settingsDaoProvider);
  }

  /**
   * Skips the providers entirely and does nothing beyond the constructor call. It suits callers
   * that already hold all eight dependencies.
   */
  public static FragmentControlPresenter newInstance(Context context,
      CompositeDisposable compositeDisposable, FragmentControlInterface view,
      SharedPref sharedPref, DFieldDao fieldDao, DeviceDao deviceDao, TabDao tabDao,
      SettingsDao settingsDao) {
    return new FragmentControlPresenter(context, compositeDisposable, view, sharedPref, fieldDao, deviceDao, tabDao, settingsDao);
  }
}
