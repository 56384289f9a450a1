/*
 * Builds ActivityControlPresenter instances for Dagger from seven providers: a context, a
 * CompositeDisposable, the control view and four DAO objects. The providers are kept from
 * construction and read only when get is called. Each get asks every provider again and passes the
 * results by position through newInstance to the presenter constructor. The annotations record
 * that the presenter belongs to an activity scope and that the context comes from an
 * activity-level qualifier.
 */
package com.cybelia.hub.view_presenter.fragments.control;

import android.content.Context;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.view_presenter.activities.device_control.ActivityControlInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata("com.cybelia.hub.scopes.ActivityScope")
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityControlPresenter_Factory implements Factory<ActivityControlPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ActivityControlInterface> viewProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DFieldDao> dFieldDaoProvider;

  private final Provider<TabDao> tabDaoProvider;

  public ActivityControlPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityControlInterface> viewProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<DFieldDao> dFieldDaoProvider,
      Provider<TabDao> tabDaoProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.dFieldDaoProvider = dFieldDaoProvider;
    this.tabDaoProvider = tabDaoProvider;
  }

  // Whether the presenter shares its CompositeDisposable or DAOs with other objects depends on how
  // those providers are bound, not on this factory, because every call queries all seven afresh.
  @Override
  public ActivityControlPresenter get() {
    return newInstance(contextProvider.get(), compositeDisposableProvider.get(), viewProvider.get(), settingsDaoProvider.get(), deviceDaoProvider.get(), dFieldDaoProvider.get(), tabDaoProvider.get());
  }

  // Only wraps the providers; no dependency is created or looked up until get is called.
  public static ActivityControlPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityControlInterface> viewProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<DFieldDao> dFieldDaoProvider, Provider<TabDao> tabDaoProvider) {
    return new ActivityControlPresenter_Factory(contextProvider, compositeDisposableProvider, viewProvider, settingsDaoProvider, deviceDaoProvider, dFieldDaoProvider, tabDaoProvider);
  }

  // Lets callers build a presenter from already-resolved dependencies without providers; get
  // delegates here so both paths share one constructor call, whose argument order must match the
  // presenter's.
  public static ActivityControlPresenter newInstance(Context context,
      CompositeDisposable compositeDisposable, ActivityControlInterface view,
      SettingsDao settingsDao, DeviceDao deviceDao, DFieldDao dFieldDao, TabDao tabDao) {
    return new ActivityControlPresenter(context, compositeDisposable, view, settingsDao, deviceDao, dFieldDao, tabDao);
  }
}
