/*
 * Fills an ActivityHome's injected fields from nine providers. The constructor, or create, stores
 * one Provider per dependency. injectMembers then calls get on each provider in a fixed order and
 * passes the result to a static inject method, which writes it straight into the matching activity
 * field. The static methods can also be called alone to set a single field. get runs on every
 * injection, so whether activities share an object depends on each provider's scope, not on this
 * class.
 */
package com.cybelia.hub.view_presenter.activities.home;

import android.app.NotificationManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.NotificationDao;
import com.cybelia.hub.network.DeviceUpdateService;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.adapteres.AdapterNotification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivityHome_MembersInjector implements MembersInjector<ActivityHome> {
  private final Provider<CompositeDisposable> generalDisposableProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<LinearLayoutManager> notifLayoutManagerProvider;

  private final Provider<AdapterNotification> adapterNotificationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<DeviceUpdateService> deviceUpdateServiceProvider;

  /**
   * Providers are stored unchecked; a null one fails only later, with a NullPointerException, when
   * injectMembers calls get on it.
   */
  public ActivityHome_MembersInjector(
      Provider<CompositeDisposable> generalDisposableProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DFieldDao> fieldDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<LinearLayoutManager> notifLayoutManagerProvider,
      Provider<AdapterNotification> adapterNotificationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeviceUpdateService> deviceUpdateServiceProvider) {
    this.generalDisposableProvider = generalDisposableProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.notifLayoutManagerProvider = notifLayoutManagerProvider;
    this.adapterNotificationProvider = adapterNotificationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.deviceUpdateServiceProvider = deviceUpdateServiceProvider;
  }

  /**
   * Only forwards to the constructor. The distinct provider types turn any swapped argument into a
   * compile error.
   */
  public static MembersInjector<ActivityHome> create(
      Provider<CompositeDisposable> generalDisposableProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DFieldDao> fieldDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<LinearLayoutManager> notifLayoutManagerProvider,
      Provider<AdapterNotification> adapterNotificationProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeviceUpdateService> deviceUpdateServiceProvider) {
    return new ActivityHome_MembersInjector(generalDisposableProvider, sharedPrefProvider, deviceDaoProvider, fieldDaoProvider, notificationDaoProvider, notifLayoutManagerProvider, adapterNotificationProvider, notificationManagerProvider, deviceUpdateServiceProvider);
  }

  /**
   * Each call asks every provider again. An unscoped provider therefore gives each activity its
   * own object, for example a fresh CompositeDisposable.
   */
  @Override
  public void injectMembers(ActivityHome instance) {
    // No step catches a failing get, so if one throws, the fields after it stay unset on that
    // activity.
    injectGeneralDisposable(instance, generalDisposableProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectFieldDao(instance, fieldDaoProvider.get());
    injectNotificationDao(instance, notificationDaoProvider.get());
    injectNotifLayoutManager(instance, notifLayoutManagerProvider.get());
    injectAdapterNotification(instance, adapterNotificationProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectDeviceUpdateService(instance, deviceUpdateServiceProvider.get());
  }

  /**
   * The annotation names the target field generalDisposable, but the value is written to the
   * activity's disposables field.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.home.ActivityHome.generalDisposable")
  public static void injectGeneralDisposable(ActivityHome instance,
      CompositeDisposable generalDisposable) {
    instance.disposables = generalDisposable;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.home.ActivityHome.sharedPref")
  public static void injectSharedPref(ActivityHome instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.home.ActivityHome.deviceDao")
  public static void injectDeviceDao(ActivityHome instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.home.ActivityHome.fieldDao")
  public static void injectFieldDao(ActivityHome instance, DFieldDao fieldDao) {
    instance.fieldDao = fieldDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.home.ActivityHome.notificationDao")
  public static void injectNotificationDao(ActivityHome instance,
      NotificationDao notificationDao) {
    instance.notificationDao = notificationDao;
  }

  /**
   * The value is stored in the activity's layoutManager field, not in a field named
   * notifLayoutManager.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.home.ActivityHome.notifLayoutManager")
  public static void injectNotifLayoutManager(ActivityHome instance,
      LinearLayoutManager notifLayoutManager) {
    instance.layoutManager = notifLayoutManager;
  }

  /**
   * The adapter lands in the activity's notificationAdapter field.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.home.ActivityHome.adapterNotification")
  public static void injectAdapterNotification(ActivityHome instance,
      AdapterNotification adapterNotification) {
    instance.notificationAdapter = adapterNotification;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.home.ActivityHome.notificationManager")
  public static void injectNotificationManager(ActivityHome instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * This is the last write in injectMembers, so it happens only after all eight earlier gets have
   * succeeded.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.home.ActivityHome.deviceUpdateService")
  public static void injectDeviceUpdateService(ActivityHome instance,
      DeviceUpdateService deviceUpdateService) {
    instance.deviceUpdateService = deviceUpdateService;
  }
}
