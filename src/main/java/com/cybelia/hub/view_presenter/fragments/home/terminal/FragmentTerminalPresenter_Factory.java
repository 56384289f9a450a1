package com.cybelia.hub.view_presenter.fragments.home.terminal;

import android.content.Context;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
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

@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
public final class FragmentTerminalPresenter_Factory implements Factory<FragmentTerminalPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<FragmentTerminalInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<TabDao> tabDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<TransactionDao> transactionDaoProvider;

  public FragmentTerminalPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<FragmentTerminalInterface> viewProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<TabDao> tabDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<TransactionDao> transactionDaoProvider) {
    this.contextProvider = contextProvider;
    this.disposableProvider = disposableProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.tabDaoProvider = tabDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.transactionDaoProvider = transactionDaoProvider;
  }

  @Override
  public FragmentTerminalPresenter get() {
    return newInstance(contextProvider.get(), disposableProvider.get(), viewProvider.get(), sharedPrefProvider.get(), fieldDaoProvider.get(), deviceDaoProvider.get(), tabDaoProvider.get(), settingsDaoProvider.get(), transactionDaoProvider.get());
  }

  public static FragmentTerminalPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<FragmentTerminalInterface> viewProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<TabDao> tabDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<TransactionDao> transactionDaoProvider) {
    return new FragmentTerminalPresenter_Factory(contextProvider, disposableProvider, viewProvider, sharedPrefProvider, fieldDaoProvider, deviceDaoProvider, tabDaoProvider, settingsDaoProvider, transactionDaoProvider);
  }

  public static FragmentTerminalPresenter newInstance(Context context,
      CompositeDisposable disposable, FragmentTerminalInterface view, SharedPref sharedPref,
      DFieldDao fieldDao, DeviceDao deviceDao, TabDao tabDao, SettingsDao settingsDao,
      TransactionDao transactionDao) {
    return new FragmentTerminalPresenter(context, disposable, view, sharedPref, fieldDao, deviceDao, tabDao, settingsDao, transactionDao);
  }
}
