/*
 * Dagger factory for ActivityConfigPresenter that holds one provider per constructor dependency.
 * The dependencies are the activity context, settings, a composite disposable, the view interface,
 * device, field and transaction stores, and shared preferences. get() resolves all eight providers
 * at call time and passes the values positionally to newInstance, which calls the presenter
 * constructor. create only wraps the providers in a new factory.
 */
package com.cybelia.hub.view_presenter.activities.device_config;

import android.content.Context;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The activity scope and the ActivityContext qualifier are recorded as metadata only. Nothing here
 * caches, so each get() constructs a new presenter.
 */
@ScopeMetadata("com.cybelia.hub.scopes.ActivityScope")
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
public final class ActivityConfigPresenter_Factory implements Factory<ActivityConfigPresenter> {
  /**
   * Supplies the Context marked with the ActivityContext qualifier on the constructor parameter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  /**
   * The disposable from this provider goes to the BasePresenter constructor.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Supplies the view that the presenter calls back into, such as getConfiguration.
   */
  private final Provider<ActivityConfigInterface> viewProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DFieldDao> dFieldDaoProvider;

  private final Provider<TransactionDao> transactionDaoProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ActivityConfigPresenter_Factory(Provider<Context> contextProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityConfigInterface> viewProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<DFieldDao> dFieldDaoProvider, Provider<TransactionDao> transactionDaoProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.dFieldDaoProvider = dFieldDaoProvider;
    this.transactionDaoProvider = transactionDaoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ActivityConfigPresenter get() {
    // The arguments follow the constructor's order: context, settings, disposable, view, device,
    // field, transaction, preferences. Every provider is asked again on each call.
    return newInstance(contextProvider.get(), settingsDaoProvider.get(), compositeDisposableProvider.get(), viewProvider.get(), deviceDaoProvider.get(), dFieldDaoProvider.get(), transactionDaoProvider.get(), sharedPrefProvider.get());
  }

  public static ActivityConfigPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityConfigInterface> viewProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<DFieldDao> dFieldDaoProvider, Provider<TransactionDao> transactionDaoProvider,
      Provider<SharedPref> sharedPrefProvider) {
    // The factory only stores the providers, and none of them is resolved until get().
    return new ActivityConfigPresenter_Factory(contextProvider, settingsDaoProvider, compositeDisposableProvider, viewProvider, deviceDaoProvider, dFieldDaoProvider, transactionDaoProvider, sharedPrefProvider);
  }

  /**
   * The view parameter is named activityInterface here to match the constructor, while the factory
   * field calls it viewProvider.
   */
  public static ActivityConfigPresenter newInstance(Context context, SettingsDao settingsDao,
      CompositeDisposable compositeDisposable, ActivityConfigInterface activityInterface,
      DeviceDao deviceDao, DFieldDao dFieldDao, TransactionDao transactionDao,
      SharedPref sharedPref) {
    return new ActivityConfigPresenter(context, settingsDao, compositeDisposable, activityInterface, deviceDao, dFieldDao, transactionDao, sharedPref);
  }
}
