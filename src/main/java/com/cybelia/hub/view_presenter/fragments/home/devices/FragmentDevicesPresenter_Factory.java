/*
 * Builds FragmentDevicesPresenter for Dagger from one Provider per constructor argument. The
 * providers are stored by the constructor or by create, and nothing is fetched until get. get asks
 * every provider for a value and passes the values to newInstance in the presenter constructor's
 * parameter order. The qualifier metadata names ActivityContext, matching the qualified Context
 * parameter, and get always builds a new presenter.
 */
package com.cybelia.hub.view_presenter.fragments.home.devices;

import android.content.Context;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.NotificationDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentDevicesPresenter_Factory implements Factory<FragmentDevicesPresenter> {
  // Provider fields mirror the presenter's constructor parameters one to one, in the same order.
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FragmentDevicesInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<TransactionDao> transactionDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<TabDao> tabDaoProvider;

  public FragmentDevicesPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentDevicesInterface> viewProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<DFieldDao> fieldDaoProvider,
      Provider<TransactionDao> transactionDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<TabDao> tabDaoProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.transactionDaoProvider = transactionDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.tabDaoProvider = tabDaoProvider;
  }

  @Override
  public FragmentDevicesPresenter get() {
    // Each call fetches values from every provider and constructs a new presenter; whether the
    // collaborators are shared depends on how each provider is bound.
    return newInstance(contextProvider.get(), compositeDisposableProvider.get(), viewProvider.get(), sharedPrefProvider.get(), deviceDaoProvider.get(), fieldDaoProvider.get(), transactionDaoProvider.get(), notificationDaoProvider.get(), settingsDaoProvider.get(), tabDaoProvider.get());
  }

  // Static entry that only wraps the providers; no dependency is resolved here.
  public static FragmentDevicesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentDevicesInterface> viewProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<DFieldDao> fieldDaoProvider,
      Provider<TransactionDao> transactionDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<TabDao> tabDaoProvider) {
    return new FragmentDevicesPresenter_Factory(contextProvider, compositeDisposableProvider, viewProvider, sharedPrefProvider, deviceDaoProvider, fieldDaoProvider, transactionDaoProvider, notificationDaoProvider, settingsDaoProvider, tabDaoProvider);
  }

  // Direct constructor call, so the argument order must stay in step with
  // FragmentDevicesPresenter's constructor.
  public static FragmentDevicesPresenter newInstance(Context context,
      CompositeDisposable compositeDisposable, FragmentDevicesInterface view, SharedPref sharedPref,
      DeviceDao deviceDao, DFieldDao fieldDao, TransactionDao transactionDao,
      NotificationDao notificationDao, SettingsDao settingsDao, TabDao tabDao) {
    return new FragmentDevicesPresenter(context, compositeDisposable, view, sharedPref, deviceDao, fieldDao, transactionDao, notificationDao, settingsDao, tabDao);
  }
}
