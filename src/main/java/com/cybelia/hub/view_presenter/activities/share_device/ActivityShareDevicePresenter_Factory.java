/*
 * Dagger Factory that builds ActivityShareDevicePresenter from one Provider per constructor
 * dependency. get resolves every provider at call time and passes the results to newInstance, so
 * each call creates a new presenter; nothing is cached here. The QualifierMetadata records that
 * the Context dependency carries the ActivityContext qualifier.
 */
package com.cybelia.hub.view_presenter.activities.share_device;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityShareDevicePresenter_Factory implements Factory<ActivityShareDevicePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityShareDeviceInterface> viewProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<TabDao> tabDaoProvider;

  private final Provider<Gson> gsonProvider;

  // Providers are stored unresolved; none is read until get is called.
  public ActivityShareDevicePresenter_Factory(Provider<Context> contextProvider,
      Provider<Activity> activityProvider, Provider<ActivityShareDeviceInterface> viewProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<DFieldDao> fieldDaoProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<TabDao> tabDaoProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.tabDaoProvider = tabDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActivityShareDevicePresenter get() {
    // Arguments follow the presenter constructor's order exactly; a change to that constructor
    // must be reflected in this order.
    return newInstance(contextProvider.get(), activityProvider.get(), viewProvider.get(), deviceDaoProvider.get(), fieldDaoProvider.get(), sharedPrefProvider.get(), tabDaoProvider.get(), gsonProvider.get());
  }

  public static ActivityShareDevicePresenter_Factory create(Provider<Context> contextProvider,
      Provider<Activity> activityProvider, Provider<ActivityShareDeviceInterface> viewProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<DFieldDao> fieldDaoProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<TabDao> tabDaoProvider,
      Provider<Gson> gsonProvider) {
    return new ActivityShareDevicePresenter_Factory(contextProvider, activityProvider, viewProvider, deviceDaoProvider, fieldDaoProvider, sharedPrefProvider, tabDaoProvider, gsonProvider);
  }

  // Static entry point that skips the providers, for callers that already hold every dependency.
  public static ActivityShareDevicePresenter newInstance(Context context, Activity activity,
      ActivityShareDeviceInterface view, DeviceDao deviceDao, DFieldDao fieldDao,
      SharedPref sharedPref, TabDao tabDao, Gson gson) {
    return new ActivityShareDevicePresenter(context, activity, view, deviceDao, fieldDao, sharedPref, tabDao, gson);
  }
}
