package com.cybelia.hub.sms;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.NotificationDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsReceiver_MembersInjector implements MembersInjector<SmsReceiver> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DFieldDao> dFieldDaoProvider;

  private final Provider<TransactionDao> transactionDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  public SmsReceiver_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<DFieldDao> dFieldDaoProvider, Provider<TransactionDao> transactionDaoProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.dFieldDaoProvider = dFieldDaoProvider;
    this.transactionDaoProvider = transactionDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  public static MembersInjector<SmsReceiver> create(Provider<SharedPref> sharedPrefProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<DeviceDao> deviceDaoProvider,
      Provider<DFieldDao> dFieldDaoProvider, Provider<TransactionDao> transactionDaoProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    return new SmsReceiver_MembersInjector(sharedPrefProvider, settingsDaoProvider, deviceDaoProvider, dFieldDaoProvider, transactionDaoProvider, notificationDaoProvider);
  }

  @Override
  public void injectMembers(SmsReceiver instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectDFieldDao(instance, dFieldDaoProvider.get());
    injectTransactionDao(instance, transactionDaoProvider.get());
    injectNotificationDao(instance, notificationDaoProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.sms.SmsReceiver.sharedPref")
  public static void injectSharedPref(SmsReceiver instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("com.cybelia.hub.sms.SmsReceiver.settingsDao")
  public static void injectSettingsDao(SmsReceiver instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.sms.SmsReceiver.deviceDao")
  public static void injectDeviceDao(SmsReceiver instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.sms.SmsReceiver.dFieldDao")
  public static void injectDFieldDao(SmsReceiver instance, DFieldDao dFieldDao) {
    instance.dFieldDao = dFieldDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.sms.SmsReceiver.transactionDao")
  public static void injectTransactionDao(SmsReceiver instance, TransactionDao transactionDao) {
    instance.transactionDao = transactionDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.sms.SmsReceiver.notificationDao")
  public static void injectNotificationDao(SmsReceiver instance,
      NotificationDao notificationDao) {
    instance.notificationDao = notificationDao;
  }
}
