/*
 * Fills the seven @Inject fields of ActivityNotifications from Dagger Providers. The constructor,
 * reached through create, keeps one Provider per field. injectMembers then calls get() on each
 * Provider and stores the result through a static inject method, one field at a time. Whether
 * get() returns a new object or a shared one depends on the component's bindings, not on this
 * class. The static methods can also set one field on their own.
 */
package com.cybelia.hub.view_presenter.activities.notifications;

import android.app.NotificationManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.NotificationDao;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityNotifications_MembersInjector implements MembersInjector<ActivityNotifications> {
  // One Provider for each injected field; each Provider is read only when injectMembers runs, not
  // when this object is built.
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<LinearLayoutManager> notifLayoutManagerProvider;

  private final Provider<AdapterNotification> adapterNotificationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ActivityNotifications_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<DeviceDao> deviceDaoProvider, Provider<NotificationDao> notificationDaoProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<LinearLayoutManager> notifLayoutManagerProvider,
      Provider<AdapterNotification> adapterNotificationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.disposableProvider = disposableProvider;
    this.notifLayoutManagerProvider = notifLayoutManagerProvider;
    this.adapterNotificationProvider = adapterNotificationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  // Factory used by the component; it only passes the Providers to the constructor and does no
  // other work.
  public static MembersInjector<ActivityNotifications> create(
      Provider<SharedPref> sharedPrefProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<LinearLayoutManager> notifLayoutManagerProvider,
      Provider<AdapterNotification> adapterNotificationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ActivityNotifications_MembersInjector(sharedPrefProvider, deviceDaoProvider, notificationDaoProvider, disposableProvider, notifLayoutManagerProvider, adapterNotificationProvider, notificationManagerProvider);
  }

  // Each field is filled in the order its field is declared in ActivityNotifications; a Provider
  // that throws leaves the later fields unset.
  @Override
  public void injectMembers(ActivityNotifications instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectNotificationDao(instance, notificationDaoProvider.get());
    injectDisposable(instance, disposableProvider.get());
    injectNotifLayoutManager(instance, notifLayoutManagerProvider.get());
    injectAdapterNotification(instance, adapterNotificationProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  // The annotation names the field that this method writes, so that field can be identified by its
  // full name.
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.notifications.ActivityNotifications.sharedPref")
  public static void injectSharedPref(ActivityNotifications instance, SharedPref sharedPref) {
    // The direct assignment works because the field is package-private and this class is in the
    // same package.
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.notifications.ActivityNotifications.deviceDao")
  public static void injectDeviceDao(ActivityNotifications instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.notifications.ActivityNotifications.notificationDao")
  public static void injectNotificationDao(ActivityNotifications instance,
      NotificationDao notificationDao) {
    instance.notificationDao = notificationDao;
  }

  // The CompositeDisposable set here is the one that onCreate adds the notification subscription
  // to and onDestroy disposes.
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.notifications.ActivityNotifications.disposable")
  public static void injectDisposable(ActivityNotifications instance,
      CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.notifications.ActivityNotifications.notifLayoutManager")
  public static void injectNotifLayoutManager(ActivityNotifications instance,
      LinearLayoutManager notifLayoutManager) {
    instance.notifLayoutManager = notifLayoutManager;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.notifications.ActivityNotifications.adapterNotification")
  public static void injectAdapterNotification(ActivityNotifications instance,
      AdapterNotification adapterNotification) {
    instance.adapterNotification = adapterNotification;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.notifications.ActivityNotifications.notificationManager")
  public static void injectNotificationManager(ActivityNotifications instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
