/*
 * Implements ApplicationComponent with Dagger. A Builder collects the four modules, and
 * ApplicationComponentImpl wires one Provider per binding in initialize. Most providers are
 * wrapped in DoubleCheck, so each object is created on its first get and then reused. The getters
 * and inject methods read from those providers. Application, Context, UsbClient, UsbManager and
 * NotificationManager are instead produced anew on every call, straight from ApplicationModule. As
 * a result, the database and its DAOs, Gson, ConfigurationManager and the network chain each exist
 * once per component. Retrofit is built from the single OkHttpClient, which in turn uses the
 * single logger and cache.
 */
package com.cybelia.hub.components;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.hardware.usb.UsbManager;

import com.google.gson.Gson;
import com.cybelia.hub.config.ConfigurationManager;
import com.cybelia.hub.database.AppDatabase;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.NotificationDao;
import com.cybelia.hub.database.PostDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.modules.ApplicationModule;
import com.cybelia.hub.modules.ApplicationModule_GetNotificationManagerFactory;
import com.cybelia.hub.modules.ApplicationModule_GetUsbClientFactory;
import com.cybelia.hub.modules.ApplicationModule_GetUsbManagerFactory;
import com.cybelia.hub.modules.ApplicationModule_ProvideApplicationFactory;
import com.cybelia.hub.modules.ApplicationModule_ProvideConfigurationManagerFactory;
import com.cybelia.hub.modules.ApplicationModule_ProvideContextFactory;
import com.cybelia.hub.modules.ApplicationModule_ProvideGsonFactory;
import com.cybelia.hub.modules.DatabaseModule;
import com.cybelia.hub.modules.DatabaseModule_ProvideAlertDaoFactory;
import com.cybelia.hub.modules.DatabaseModule_ProvideAppDatabaseFactory;
import com.cybelia.hub.modules.DatabaseModule_ProvideDFieldDaoFactory;
import com.cybelia.hub.modules.DatabaseModule_ProvideDeviceDaoFactory;
import com.cybelia.hub.modules.DatabaseModule_ProvidePostDaoFactory;
import com.cybelia.hub.modules.DatabaseModule_ProvideSettingsDaoFactory;
import com.cybelia.hub.modules.DatabaseModule_ProvideTabDaoFactory;
import com.cybelia.hub.modules.DatabaseModule_ProvideTransactionDaoFactory;
import com.cybelia.hub.modules.NetworkModule;
import com.cybelia.hub.modules.NetworkModule_ProvideCacheFactory;
import com.cybelia.hub.modules.NetworkModule_ProvideDeviceUpdateServiceFactory;
import com.cybelia.hub.modules.NetworkModule_ProvideLoggerFactory;
import com.cybelia.hub.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.cybelia.hub.modules.NetworkModule_ProvidePostsServiceFactory;
import com.cybelia.hub.modules.NetworkModule_ProvideRetrofitFactory;
import com.cybelia.hub.modules.SharedPrefModule;
import com.cybelia.hub.modules.SharedPrefModule_ProvideSharedPrefFactory;
import com.cybelia.hub.network.DeviceUpdateService;
import com.cybelia.hub.network.PostsService;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.sms.SmsReceiver;
import com.cybelia.hub.sms.SmsReceiver_MembersInjector;
import com.cybelia.hub.usb.UsbClient;
import com.cybelia.hub.view_presenter.multi_command_wizard.CommandWizard;
import com.cybelia.hub.view_presenter.services.CommunicatorService;
import com.cybelia.hub.view_presenter.services.CommunicatorService_MembersInjector;
import com.cybelia.hub.view_presenter.services.CybeliaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The private constructor means builder() is the only way to obtain a component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  // Returns a fresh Builder on each call; every build() yields a component whose cached singletons
  // are not shared with any other component.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * This is the only required module; build() throws if it was never set.
     */
    private ApplicationModule applicationModule;

    /**
     * This module is optional; build() falls back to a default-constructed SharedPrefModule, and
     * the database and network modules are handled the same way.
     */
    private SharedPrefModule sharedPrefModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null immediately with a NullPointerException, rather than leaving the
     * failure to build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder sharedPrefModule(SharedPrefModule sharedPrefModule) {
      this.sharedPrefModule = Preconditions.checkNotNull(sharedPrefModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Validates the one required module, then fills in the three optional ones. Calling build()
     * twice reuses the same module objects but returns two independent components with separate
     * singleton caches.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (sharedPrefModule == null) {
        this.sharedPrefModule = new SharedPrefModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new ApplicationComponentImpl(applicationModule, sharedPrefModule, databaseModule, networkModule);
    }
  }

  // Holds the wiring for one component; the DoubleCheck providers are fields, so their cached
  // objects live as long as this instance.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationModule applicationModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * This provider is unscoped: each get() asks the module again instead of caching the result.
     */
    private Provider<Context> provideContextProvider;

    private Provider<SharedPref> provideSharedPrefProvider;

    /**
     * All seven DAO providers read this one provider, so every DAO comes from the same database
     * instance.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<SettingsDao> provideSettingsDaoProvider;

    private Provider<DeviceDao> provideDeviceDaoProvider;

    private Provider<DFieldDao> provideDFieldDaoProvider;

    private Provider<TransactionDao> provideTransactionDaoProvider;

    private Provider<NotificationDao> provideAlertDaoProvider;

    private Provider<TabDao> provideTabDaoProvider;

    private Provider<PostDao> providePostDaoProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<HttpLoggingInterceptor> provideLoggerProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<PostsService> providePostsServiceProvider;

    private Provider<DeviceUpdateService> provideDeviceUpdateServiceProvider;

    /**
     * Only applicationModule is stored, because the unscoped getters call its static provide
     * methods directly; the other modules survive only inside the factories created by initialize.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        SharedPrefModule sharedPrefModuleParam, DatabaseModule databaseModuleParam,
        NetworkModule networkModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam, sharedPrefModuleParam, databaseModuleParam, networkModuleParam);
    }

    /**
     * Order matters here. Each factory captures the Provider reference it is given when it is
     * created. For example, moving the AppDatabase line below the DAO lines would hand the DAO
     * factories null. Nothing is built yet, since DoubleCheck defers every module call until the
     * first get().
     */
    private void initialize(final ApplicationModule applicationModuleParam,
        final SharedPrefModule sharedPrefModuleParam, final DatabaseModule databaseModuleParam,
        final NetworkModule networkModuleParam) {
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
      this.provideSharedPrefProvider = DoubleCheck.provider(SharedPrefModule_ProvideSharedPrefFactory.create(sharedPrefModuleParam, provideContextProvider));
      // DoubleCheck caches the first result, so later get() calls from any thread return the same
      // database.
      this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, provideContextProvider));
      this.provideSettingsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSettingsDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
      this.provideDeviceDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDeviceDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
      this.provideDFieldDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDFieldDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
      this.provideTransactionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTransactionDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
      this.provideAlertDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAlertDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
      this.provideTabDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTabDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
      this.providePostDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePostDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
      this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
      // The first get() here also creates the Gson and SharedPref singletons if they do not exist
      // yet, since ConfigurationManager is built from Context, Gson and SharedPref.
      this.provideConfigurationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideConfigurationManagerFactory.create(applicationModuleParam, provideContextProvider, provideGsonProvider, provideSharedPrefProvider));
      this.provideLoggerProvider = DoubleCheck.provider(NetworkModule_ProvideLoggerFactory.create(networkModuleParam));
      this.provideCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(networkModuleParam, provideContextProvider));
      // The first getPostsService() call builds the chain in order: logger and cache, then this
      // client, then Retrofit, then the service. A later getDeviceUpdateService() reuses that same
      // Retrofit.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideLoggerProvider, provideCacheProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideContextProvider, provideGsonProvider, provideOkHttpClientProvider));
      this.providePostsServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePostsServiceFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideDeviceUpdateServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDeviceUpdateServiceFactory.create(networkModuleParam, provideRetrofitProvider));
    }

    @Override
    public Application getApplication() {
      // Not cached: the module is called on every request, so whether the same object comes back
      // depends on the module.
      return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
    }

    @Override
    public Context getContext() {
      // Calls the module directly rather than going through provideContextProvider; both paths end
      // in the same module method.
      return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    }

    @Override
    public SharedPref getSharePref() {
      // Returns the same instance that SmsReceiver and CommunicatorService receive, because all
      // three read the one DoubleCheck provider.
      return provideSharedPrefProvider.get();
    }

    @Override
    public ConfigurationManager getConfigurationManager() {
      return provideConfigurationManagerProvider.get();
    }

    @Override
    public SettingsDao getSettingsDao() {
      return provideSettingsDaoProvider.get();
    }

    @Override
    public DeviceDao getDeviceDao() {
      return provideDeviceDaoProvider.get();
    }

    @Override
    public DFieldDao getDFieldDao() {
      return provideDFieldDaoProvider.get();
    }

    @Override
    public TransactionDao getTransactionDao() {
      return provideTransactionDaoProvider.get();
    }

    @Override
    public NotificationDao getAlertDao() {
      return provideAlertDaoProvider.get();
    }

    @Override
    public TabDao getTabDao() {
      return provideTabDaoProvider.get();
    }

    @Override
    public PostDao getPostDao() {
      return providePostDaoProvider.get();
    }

    @Override
    public Gson getGson() {
      return provideGsonProvider.get();
    }

    @Override
    public PostsService getPostsService() {
      return providePostsServiceProvider.get();
    }

    @Override
    public DeviceUpdateService getDeviceUpdateService() {
      return provideDeviceUpdateServiceProvider.get();
    }

    @Override
    public UsbClient getUsbClient() {
      // Unscoped: every call builds a new client from a freshly obtained Context and UsbManager,
      // so callers that need one shared client must keep it themselves.
      return ApplicationModule_GetUsbClientFactory.getUsbClient(applicationModule, ApplicationModule_ProvideContextFactory.provideContext(applicationModule), usbManager());
    }

    @Override
    public NotificationManager getNotificationManager() {
      // Not cached: each call asks ApplicationModule again with a fresh Context.
      return ApplicationModule_GetNotificationManagerFactory.getNotificationManager(applicationModule, ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    }

    /**
     * The body is empty, so injecting an Application sets no fields; the CybeliaService and
     * CommandWizard overloads below are the same.
     */
    @Override
    public void inject(Application cybelia) {
    }

    @Override
    public void inject(SmsReceiver receiver) {
      injectSmsReceiver(receiver);
    }

    @Override
    public void inject(CommunicatorService communicatorService) {
      injectCommunicatorService(communicatorService);
    }

    @Override
    public void inject(CybeliaService cybeliaService) {
    }

    @Override
    public void inject(CommandWizard commandWizard) {
    }

    /**
     * Sets six members, each from a singleton provider, so the receiver shares SharedPref and DAO
     * instances with the rest of the app. The returned instance is ignored by inject.
     */
    private SmsReceiver injectSmsReceiver(SmsReceiver instance) {
      SmsReceiver_MembersInjector.injectSharedPref(instance, provideSharedPrefProvider.get());
      SmsReceiver_MembersInjector.injectSettingsDao(instance, provideSettingsDaoProvider.get());
      SmsReceiver_MembersInjector.injectDeviceDao(instance, provideDeviceDaoProvider.get());
      SmsReceiver_MembersInjector.injectDFieldDao(instance, provideDFieldDaoProvider.get());
      SmsReceiver_MembersInjector.injectTransactionDao(instance, provideTransactionDaoProvider.get());
      SmsReceiver_MembersInjector.injectNotificationDao(instance, provideAlertDaoProvider.get());
      return instance;
    }

    /**
     * Fills the same six members as injectSmsReceiver, from the same providers, so both objects
     * see identical DAO and SharedPref instances.
     */
    private CommunicatorService injectCommunicatorService(CommunicatorService instance) {
      CommunicatorService_MembersInjector.injectSharedPref(instance, provideSharedPrefProvider.get());
      CommunicatorService_MembersInjector.injectSettingsDao(instance, provideSettingsDaoProvider.get());
      CommunicatorService_MembersInjector.injectDeviceDao(instance, provideDeviceDaoProvider.get());
      CommunicatorService_MembersInjector.injectDFieldDao(instance, provideDFieldDaoProvider.get());
      CommunicatorService_MembersInjector.injectTransactionDao(instance, provideTransactionDaoProvider.get());
      CommunicatorService_MembersInjector.injectNotificationDao(instance, provideAlertDaoProvider.get());
      return instance;
    }

    /**
     * Obtained from ApplicationModule with a freshly provided Context on each call; nothing is
     * cached.
     */
    private UsbManager usbManager() {
      return ApplicationModule_GetUsbManagerFactory.getUsbManager(applicationModule, ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    }
  }
}
