/*
 * Connects fragment screens to the objects they need. A Builder collects a required
 * FragmentModule, an optional ViewModelModule and a required ApplicationComponent, and build()
 * returns a FragmentComponentImpl whose constructor runs initialize() once to set up its provider
 * objects. Each inject overload forwards to a private injectX method, which fills the fragment's
 * fields through that fragment's MembersInjector. Adapters and most presenters come fresh from
 * small factory methods, while layout managers, view interfaces and three presenters come from
 * memoizing DoubleCheck providers and are shared. App-wide DAOs, SharedPref, services and managers
 * are read from the ApplicationComponent, and each read is null-checked.
 */
package com.cybelia.hub.components;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.PostDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.modules.FragmentModule_FragmentAdcFactory;
import com.cybelia.hub.modules.FragmentModule_FragmentDashboardFactory;
import com.cybelia.hub.modules.FragmentModule_FragmentInputFactory;
import com.cybelia.hub.modules.FragmentModule_FragmentPageFactory;
import com.cybelia.hub.modules.FragmentModule_FragmentSensorFactory;
import com.cybelia.hub.modules.FragmentModule_FragmentTabsFactory;
import com.cybelia.hub.modules.FragmentModule_FragmentTerminalFactory;
import com.cybelia.hub.modules.FragmentModule_GetComponentActivityFactory;
import com.cybelia.hub.modules.FragmentModule_GetFragmentControlIterfaceFactory;
import com.cybelia.hub.modules.FragmentModule_GetFragmentDevicesInterfaceFactory;
import com.cybelia.hub.modules.FragmentModule_GetFragmentHomeInterfaceFactory;
import com.cybelia.hub.modules.FragmentModule_GetFragmentRelayFactory;
import com.cybelia.hub.modules.FragmentModule_GetGridLayoutManagerFactory;
import com.cybelia.hub.modules.FragmentModule_GetLinearLayoutManagerFactory;
import com.cybelia.hub.modules.FragmentModule_GetPermissionTrackerFactory;
import com.cybelia.hub.modules.FragmentModule_ProvideCompositeDisposableFactory;
import com.cybelia.hub.modules.FragmentModule_ProvideContextFactory;
import com.cybelia.hub.modules.ViewModelModule;
import com.cybelia.hub.modules.ViewModelModule_GetAutoAddDeviceVmFactory;
import com.cybelia.hub.modules.ViewModelModule_GetAutoAddDeviceVmFactoryFactory;
import com.cybelia.hub.network.PostsService;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.PermissionTracker;
import com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabs;
import com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabsInterface;
import com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabsPresenter;
import com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabs_MembersInjector;
import com.cybelia.hub.view_presenter.activities.settings.FragmentSettings;
import com.cybelia.hub.view_presenter.activities.settings.FragmentSettings_MembersInjector;
import com.cybelia.hub.view_presenter.adapteres.AdapterAdcs;
import com.cybelia.hub.view_presenter.adapteres.AdapterBluetoothDevices;
import com.cybelia.hub.view_presenter.adapteres.AdapterConfigurations;
import com.cybelia.hub.view_presenter.adapteres.AdapterDeviceTypes;
import com.cybelia.hub.view_presenter.adapteres.AdapterDevices;
import com.cybelia.hub.view_presenter.adapteres.AdapterInputs;
import com.cybelia.hub.view_presenter.adapteres.AdapterPagerTabs;
import com.cybelia.hub.view_presenter.adapteres.AdapterPostCategory;
import com.cybelia.hub.view_presenter.adapteres.AdapterRelays;
import com.cybelia.hub.view_presenter.adapteres.AdapterSensors;
import com.cybelia.hub.view_presenter.adapteres.AdapterTabs;
import com.cybelia.hub.view_presenter.adapteres.AdapterTransactions;
import com.cybelia.hub.view_presenter.adapteres.AdapterWidgets;
import com.cybelia.hub.view_presenter.adapteres.custom_commands.AdapterCustomCommands;
import com.cybelia.hub.view_presenter.fragments.add_device.FragmentAddDevice;
import com.cybelia.hub.view_presenter.fragments.add_device.FragmentAddDevice_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.add_widget.FragmentChooseWidget;
import com.cybelia.hub.view_presenter.fragments.add_widget.FragmentChooseWidget_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.add_widget.FragmentWidgetNameIcon;
import com.cybelia.hub.view_presenter.fragments.add_widget.FragmentWidgetSettings;
import com.cybelia.hub.view_presenter.fragments.add_widget.FragmentWidgetSettings_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.auto_add_device.AutoAddDeviceVM;
import com.cybelia.hub.view_presenter.fragments.auto_add_device.FragmentAutoAddDevice;
import com.cybelia.hub.view_presenter.fragments.auto_add_device.FragmentAutoAddDevice_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.device_type.FragmentDeviceType;
import com.cybelia.hub.view_presenter.fragments.device_type.FragmentDeviceType_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.home.config.FragmentConfig;
import com.cybelia.hub.view_presenter.fragments.home.config.FragmentConfig_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.home.config.FragmentPage;
import com.cybelia.hub.view_presenter.fragments.home.config.FragmentPageInterface;
import com.cybelia.hub.view_presenter.fragments.home.config.FragmentPagePresenter;
import com.cybelia.hub.view_presenter.fragments.home.config.FragmentPage_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.home.control.FragmentControl;
import com.cybelia.hub.view_presenter.fragments.home.control.FragmentControlInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.FragmentControlPresenter;
import com.cybelia.hub.view_presenter.fragments.home.control.FragmentControlPresenter_Factory;
import com.cybelia.hub.view_presenter.fragments.home.control.FragmentControl_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.home.control.adc.FragmentAdc;
import com.cybelia.hub.view_presenter.fragments.home.control.adc.FragmentAdcInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.adc.FragmentAdcPresenter;
import com.cybelia.hub.view_presenter.fragments.home.control.adc.FragmentAdc_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboard;
import com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboardInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboardPresenter;
import com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboard_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInput;
import com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInputInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInputPresenter;
import com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInput_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.home.control.map.FragmentMap;
import com.cybelia.hub.view_presenter.fragments.home.control.map.FragmentMap_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelay;
import com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelayInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelayPresenter;
import com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelay_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.home.control.sensor.FragmentSensor;
import com.cybelia.hub.view_presenter.fragments.home.control.sensor.FragmentSensorInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.sensor.FragmentSensorPresenter;
import com.cybelia.hub.view_presenter.fragments.home.control.sensor.FragmentSensor_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.home.devices.FragmentDevices;
import com.cybelia.hub.view_presenter.fragments.home.devices.FragmentDevicesInterface;
import com.cybelia.hub.view_presenter.fragments.home.devices.FragmentDevicesPresenter;
import com.cybelia.hub.view_presenter.fragments.home.devices.FragmentDevices_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.home.feed.FragmentFeed;
import com.cybelia.hub.view_presenter.fragments.home.feed.FragmentFeedInterface;
import com.cybelia.hub.view_presenter.fragments.home.feed.FragmentFeedPresenter;
import com.cybelia.hub.view_presenter.fragments.home.feed.FragmentFeedPresenter_Factory;
import com.cybelia.hub.view_presenter.fragments.home.feed.FragmentFeed_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminal;
import com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminalInterface;
import com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminalPresenter;
import com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminalPresenter_Factory;
import com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminal_MembersInjector;
import com.cybelia.hub.view_presenter.fragments.import_device.FragmentImportDevice;
import com.cybelia.hub.view_presenter.fragments.import_device.FragmentImportDevice_MembersInjector;
import com.cybelia.hub.wifi.WifiManagerWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Entry point is builder(); the outer class holds no state and cannot be instantiated, so every
 * FragmentComponent comes from Builder.build().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFragmentComponent {
  // The private constructor leaves builder() as the only way in.
  private DaggerFragmentComponent() {
  }

  // Returns a new, empty Builder on each call, so two callers never share module settings.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the three inputs until build(); the setters may be called in any order and any number of
  // times, and the last value set wins.
  public static final class Builder {
    /**
     * Supplies context, activity, view interfaces, layout managers, disposables and the permission
     * tracker; build() throws if it is still null.
     */
    private FragmentModule fragmentModule;

    /**
     * Optional; build() fills in a default ViewModelModule when none was set.
     */
    private ViewModelModule viewModelModule;

    /**
     * Source of app-wide singletons such as DAOs, SharedPref and PostsService; build() throws if
     * it is still null.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing module shows up at the call
     * site rather than later in build().
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same null rule as fragmentModule; calling this is only needed to replace the default
     * ViewModelModule that build() would create.
     */
    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * Same null rule; the component passed here backs every DAO, SharedPref, service and manager
     * that this component injects.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks the required inputs, defaults the optional one, and hands all three to a new
     * FragmentComponentImpl, so each build() call gives an independent component with its own
     * memoized instances. Example: builder().fragmentModule(m).applicationComponent(a).build()
     * succeeds with a fresh ViewModelModule, while leaving out applicationComponent makes build()
     * throw IllegalStateException.
     */
    public FragmentComponent build() {
      // Throws IllegalStateException naming FragmentModule when fragmentModule(...) was never
      // called.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // The default ViewModelModule is written back into the Builder, so a second build() on the
      // same Builder reuses that module object.
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      // The check runs after the default is filled in, so a missing ApplicationComponent still
      // fails even when the ViewModelModule was defaulted.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The constructor stores the modules before it runs initialize(), so provider setup always
      // sees final module references.
      return new FragmentComponentImpl(fragmentModule, viewModelModule, applicationComponent);
    }
  }

  // Holds the modules, a set of providers created once in initialize(), factory methods that build
  // unscoped objects on demand, and one injectX method per fragment type. Objects behind a
  // DoubleCheck provider live as long as this instance, and everything else is built or fetched
  // again on each use.
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentModule fragmentModule;

    private final ApplicationComponent applicationComponent;

    private final ViewModelModule viewModelModule;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Not memoized; each get() asks FragmentModule for the context again, and this provider is
     * passed into the feed, control and terminal presenter factories and both layout-manager
     * factories.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Not memoized; each get() calls into FragmentModule again, so whether presenters share one
     * CompositeDisposable depends on what the module returns.
     */
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    /**
     * Memoized view interface for the feed screen, passed to FragmentFeedPresenter_Factory.
     */
    private Provider<FragmentFeedInterface> getFragmentHomeInterfaceProvider;

    private Provider<PostsService> getPostsServiceProvider;

    private Provider<PostDao> getPostDaoProvider;

    /**
     * Memoized, so every FragmentFeed injected by this component receives the same presenter
     * instance.
     */
    private Provider<FragmentFeedPresenter> fragmentFeedPresenterProvider;

    /**
     * Memoized; FragmentTabs, FragmentDeviceType, FragmentPage, FragmentControl, FragmentDevices,
     * FragmentFeed and FragmentTerminal injected by one component all receive this one
     * LinearLayoutManager.
     */
    private Provider<LinearLayoutManager> getLinearLayoutManagerProvider;

    private Provider<FragmentDevicesInterface> getFragmentDevicesInterfaceProvider;

    private Provider<FragmentControlInterface> getFragmentControlIterfaceProvider;

    private Provider<SharedPref> getSharePrefProvider;

    private Provider<DFieldDao> getDFieldDaoProvider;

    private Provider<DeviceDao> getDeviceDaoProvider;

    private Provider<TabDao> getTabDaoProvider;

    private Provider<SettingsDao> getSettingsDaoProvider;

    /**
     * Memoized; each FragmentControl injected by this component gets the same presenter, built
     * from eight providers set up earlier in initialize().
     */
    private Provider<FragmentControlPresenter> fragmentControlPresenterProvider;

    /**
     * Memoized view interface that backs the terminal presenter.
     */
    private Provider<FragmentTerminalInterface> FragmentTerminalProvider;

    private Provider<TransactionDao> getTransactionDaoProvider;

    /**
     * Memoized terminal presenter; it is the only presenter factory here that also receives the
     * TransactionDao provider.
     */
    private Provider<FragmentTerminalPresenter> fragmentTerminalPresenterProvider;

    private Provider<FragmentRelayInterface> getFragmentRelayProvider;

    /**
     * Memoized; FragmentChooseWidget, FragmentAdc, FragmentDashboard, FragmentInput, FragmentRelay
     * and FragmentSensor injected by one component share this GridLayoutManager.
     */
    private Provider<GridLayoutManager> getGridLayoutManagerProvider;

    private Provider<FragmentInputInterface> FragmentInputProvider;

    private Provider<FragmentAdcInterface> FragmentAdcProvider;

    private Provider<FragmentSensorInterface> FragmentSensorProvider;

    private Provider<FragmentDashboardInterface> FragmentDashboardProvider;

    private Provider<FragmentPageInterface> FragmentPageProvider;

    private Provider<FragmentTabsInterface> fragmentTabsProvider;

    /**
     * Stores the modules first, because the factory methods below read these fields, and then
     * builds all providers in one pass.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        ViewModelModule viewModelModuleParam, ApplicationComponent applicationComponentParam) {
      this.fragmentModule = fragmentModuleParam;
      this.applicationComponent = applicationComponentParam;
      this.viewModelModule = viewModelModuleParam;

      // Providers are set up only here, so any inject call made after construction finds every
      // provider field non-null.
      initialize(fragmentModuleParam, viewModelModuleParam, applicationComponentParam);

    }

    /**
     * Builds a new adapter on each call; the other single-context adapter methods below follow the
     * same pattern with their own adapter types.
     */
    private AdapterAdcs adapterAdcs() {
      return new AdapterAdcs(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    private AdapterBluetoothDevices adapterBluetoothDevices() {
      return new AdapterBluetoothDevices(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    /**
     * The only adapter that also needs DFieldDao and SharedPref. Both come from
     * ApplicationComponent, and each throws NullPointerException if the component returns null.
     */
    private AdapterConfigurations adapterConfigurations() {
      return new AdapterConfigurations(FragmentModule_ProvideContextFactory.provideContext(fragmentModule), Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
    }

    private AdapterCustomCommands adapterCustomCommands() {
      return new AdapterCustomCommands(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    private AdapterDeviceTypes adapterDeviceTypes() {
      return new AdapterDeviceTypes(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    private AdapterDevices adapterDevices() {
      return new AdapterDevices(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    private AdapterInputs adapterInputs() {
      return new AdapterInputs(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    private AdapterPagerTabs adapterPagerTabs() {
      return new AdapterPagerTabs(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    private AdapterPostCategory adapterPostCategory() {
      return new AdapterPostCategory(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    private AdapterRelays adapterRelays() {
      return new AdapterRelays(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    private AdapterSensors adapterSensors() {
      return new AdapterSensors(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    private AdapterTabs adapterTabs() {
      return new AdapterTabs(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    private AdapterTransactions adapterTransactions() {
      return new AdapterTransactions(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    private AdapterWidgets adapterWidgets() {
      return new AdapterWidgets(FragmentModule_ProvideContextFactory.provideContext(fragmentModule));
    }

    /**
     * Gets the activity from FragmentModule and a freshly built factory, then lets ViewModelModule
     * produce the view model from them, so the view model's dependencies pass through
     * autoAddDeviceVmFactory().
     */
    private AutoAddDeviceVM autoAddDeviceVM() {
      return ViewModelModule_GetAutoAddDeviceVmFactory.getAutoAddDeviceVm(viewModelModule, FragmentModule_GetComponentActivityFactory.getComponentActivity(fragmentModule), autoAddDeviceVmFactory());
    }

    /**
     * Creates a new factory on each call from six ApplicationComponent objects (application, USB
     * client, configuration manager, device, field and tab DAOs), and each one is null-checked
     * before ViewModelModule receives it.
     */
    private AutoAddDeviceVM.AutoAddDeviceVmFactory autoAddDeviceVmFactory() {
    return
        ViewModelModule_GetAutoAddDeviceVmFactoryFactory.getAutoAddDeviceVmFactory(viewModelModule, Preconditions.checkNotNullFromComponent(applicationComponent.getApplication()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsbClient()), Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurationManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getTabDao()));
  }

    /**
     * Builds the wrapper from the module context and a permission tracker obtained through
     * permissionTracker(), so it calls the module's tracker method once more on each use.
     */
    private WifiManagerWrapper wifiManagerWrapper() {
      return new WifiManagerWrapper(FragmentModule_ProvideContextFactory.provideContext(fragmentModule), permissionTracker());
    }

    /**
     * Asks FragmentModule for a tracker tied to the component activity on every call, so whether
     * callers share a tracker is decided by the module.
     */
    private PermissionTracker permissionTracker() {
      return FragmentModule_GetPermissionTrackerFactory.getPermissionTracker(fragmentModule, FragmentModule_GetComponentActivityFactory.getComponentActivity(fragmentModule));
    }

    /**
     * Builds a new ADC presenter on each call, but its view comes from the memoized
     * FragmentAdcProvider, so successive presenters talk to the same view interface object.
     */
    private FragmentAdcPresenter fragmentAdcPresenter() {
      return new FragmentAdcPresenter(FragmentModule_ProvideContextFactory.provideContext(fragmentModule), FragmentAdcProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()), Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsDao()));
    }

    /**
     * New presenter on each call, with the memoized dashboard view and the same SharedPref, field
     * and settings DAOs as the ADC presenter.
     */
    private FragmentDashboardPresenter fragmentDashboardPresenter() {
      return new FragmentDashboardPresenter(FragmentModule_ProvideContextFactory.provideContext(fragmentModule), FragmentDashboardProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()), Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsDao()));
    }

    /**
     * The widest presenter: besides the view and SharedPref it takes seven DAOs plus a
     * CompositeDisposable asked fresh from the module, and any null from ApplicationComponent
     * stops construction with NullPointerException.
     */
    private FragmentDevicesPresenter fragmentDevicesPresenter() {
      return new FragmentDevicesPresenter(FragmentModule_ProvideContextFactory.provideContext(fragmentModule), FragmentModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(fragmentModule), getFragmentDevicesInterfaceProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()), Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getTransactionDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getAlertDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getTabDao()));
    }

    /**
     * New presenter on each call; unlike the ADC and sensor presenters it also receives DeviceDao.
     */
    private FragmentInputPresenter fragmentInputPresenter() {
      return new FragmentInputPresenter(FragmentModule_ProvideContextFactory.provideContext(fragmentModule), FragmentInputProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()), Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()));
    }

    /**
     * Same dependency set as the input presenter, but with the memoized page view interface.
     */
    private FragmentPagePresenter fragmentPagePresenter() {
      return new FragmentPagePresenter(FragmentModule_ProvideContextFactory.provideContext(fragmentModule), FragmentPageProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()), Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()));
    }

    /**
     * Same dependency set as the input presenter, with the memoized relay view interface.
     */
    private FragmentRelayPresenter fragmentRelayPresenter() {
      return new FragmentRelayPresenter(FragmentModule_ProvideContextFactory.provideContext(fragmentModule), getFragmentRelayProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()), Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()));
    }

    /**
     * Same dependency set as the ADC presenter, with the memoized sensor view interface.
     */
    private FragmentSensorPresenter fragmentSensorPresenter() {
      return new FragmentSensorPresenter(FragmentModule_ProvideContextFactory.provideContext(fragmentModule), FragmentSensorProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()), Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsDao()));
    }

    /**
     * New presenter on each call; note that the argument order puts the CompositeDisposable and
     * view before the DAOs and SharedPref, as the constructor expects.
     */
    private FragmentTabsPresenter fragmentTabsPresenter() {
      return new FragmentTabsPresenter(FragmentModule_ProvideContextFactory.provideContext(fragmentModule), FragmentModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(fragmentModule), fragmentTabsProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getTabDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
    }

    /**
     * Assigns providers in dependency order: every provider passed into a factory's create(...)
     * must already be set, or the factory would hold a null and fail on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModuleParam,
        final ViewModelModule viewModelModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // Assigned first, because the feed, control and terminal presenters and both layout managers
      // all take this provider.
      this.provideContextProvider = FragmentModule_ProvideContextFactory.create(fragmentModuleParam);
      this.provideCompositeDisposableProvider = FragmentModule_ProvideCompositeDisposableFactory.create(fragmentModuleParam);
      // DoubleCheck wraps the factory so the first get() creates the object and every later get()
      // on this component returns it.
      this.getFragmentHomeInterfaceProvider = DoubleCheck.provider(FragmentModule_GetFragmentHomeInterfaceFactory.create(fragmentModuleParam));
      // Adapts ApplicationComponent.getPostsService() to a Provider so it can be passed into the
      // feed presenter factory.
      this.getPostsServiceProvider = new GetPostsServiceProvider(applicationComponentParam);
      this.getPostDaoProvider = new GetPostDaoProvider(applicationComponentParam);
      // Comes after the context, disposable, view, service and DAO providers it uses; moving it
      // earlier would pass null providers into create(...).
      this.fragmentFeedPresenterProvider = DoubleCheck.provider(FragmentFeedPresenter_Factory.create(provideContextProvider, provideCompositeDisposableProvider, getFragmentHomeInterfaceProvider, getPostsServiceProvider, getPostDaoProvider));
      // The layout manager is built lazily from the context provider on first get(), then kept for
      // the life of this component.
      this.getLinearLayoutManagerProvider = DoubleCheck.provider(FragmentModule_GetLinearLayoutManagerFactory.create(fragmentModuleParam, provideContextProvider));
      this.getFragmentDevicesInterfaceProvider = DoubleCheck.provider(FragmentModule_GetFragmentDevicesInterfaceFactory.create(fragmentModuleParam));
      this.getFragmentControlIterfaceProvider = DoubleCheck.provider(FragmentModule_GetFragmentControlIterfaceFactory.create(fragmentModuleParam));
      this.getSharePrefProvider = new GetSharePrefProvider(applicationComponentParam);
      this.getDFieldDaoProvider = new GetDFieldDaoProvider(applicationComponentParam);
      this.getDeviceDaoProvider = new GetDeviceDaoProvider(applicationComponentParam);
      this.getTabDaoProvider = new GetTabDaoProvider(applicationComponentParam);
      this.getSettingsDaoProvider = new GetSettingsDaoProvider(applicationComponentParam);
      // Depends on the control view, SharedPref and four DAO providers that are set up on the
      // lines just above.
      this.fragmentControlPresenterProvider = DoubleCheck.provider(FragmentControlPresenter_Factory.create(provideContextProvider, provideCompositeDisposableProvider, getFragmentControlIterfaceProvider, getSharePrefProvider, getDFieldDaoProvider, getDeviceDaoProvider, getTabDaoProvider, getSettingsDaoProvider));
      this.FragmentTerminalProvider = DoubleCheck.provider(FragmentModule_FragmentTerminalFactory.create(fragmentModuleParam));
      this.getTransactionDaoProvider = new GetTransactionDaoProvider(applicationComponentParam);
      // Reuses the shared DAO and SharedPref providers from the control presenter, plus the
      // TransactionDao provider set up one line earlier.
      this.fragmentTerminalPresenterProvider = DoubleCheck.provider(FragmentTerminalPresenter_Factory.create(provideContextProvider, provideCompositeDisposableProvider, FragmentTerminalProvider, getSharePrefProvider, getDFieldDaoProvider, getDeviceDaoProvider, getTabDaoProvider, getSettingsDaoProvider, getTransactionDaoProvider));
      this.getFragmentRelayProvider = DoubleCheck.provider(FragmentModule_GetFragmentRelayFactory.create(fragmentModuleParam));
      // Built lazily from the context provider like the linear one; the two layout managers are
      // separate instances.
      this.getGridLayoutManagerProvider = DoubleCheck.provider(FragmentModule_GetGridLayoutManagerFactory.create(fragmentModuleParam, provideContextProvider));
      // The remaining view interfaces are memoized but used through factory methods, so presenters
      // created at different times still see the same view object.
      this.FragmentInputProvider = DoubleCheck.provider(FragmentModule_FragmentInputFactory.create(fragmentModuleParam));
      this.FragmentAdcProvider = DoubleCheck.provider(FragmentModule_FragmentAdcFactory.create(fragmentModuleParam));
      this.FragmentSensorProvider = DoubleCheck.provider(FragmentModule_FragmentSensorFactory.create(fragmentModuleParam));
      this.FragmentDashboardProvider = DoubleCheck.provider(FragmentModule_FragmentDashboardFactory.create(fragmentModuleParam));
      this.FragmentPageProvider = DoubleCheck.provider(FragmentModule_FragmentPageFactory.create(fragmentModuleParam));
      this.fragmentTabsProvider = DoubleCheck.provider(FragmentModule_FragmentTabsFactory.create(fragmentModuleParam));
    }

    /**
     * Each public inject overload only forwards to its injectX method and drops the returned
     * instance.
     */
    @Override
    public void inject(FragmentTabs fragment) {
      injectFragmentTabs(fragment);
    }

    @Override
    public void inject(FragmentSettings settings) {
      injectFragmentSettings(settings);
    }

    @Override
    public void inject(FragmentAddDevice fragment) {
      injectFragmentAddDevice(fragment);
    }

    @Override
    public void inject(FragmentChooseWidget fragment) {
      injectFragmentChooseWidget(fragment);
    }

    /**
     * No injectX call here, so the fragment's fields stay as they were.
     */
    @Override
    public void inject(FragmentWidgetNameIcon fragment) {
    }

    @Override
    public void inject(FragmentWidgetSettings fragment) {
      injectFragmentWidgetSettings(fragment);
    }

    @Override
    public void inject(FragmentAutoAddDevice fragment) {
      injectFragmentAutoAddDevice(fragment);
    }

    @Override
    public void inject(FragmentDeviceType fragment) {
      injectFragmentDeviceType(fragment);
    }

    @Override
    public void inject(FragmentConfig fragmentConfig) {
      injectFragmentConfig(fragmentConfig);
    }

    @Override
    public void inject(FragmentPage fragment) {
      injectFragmentPage(fragment);
    }

    @Override
    public void inject(FragmentControl fragment) {
      injectFragmentControl(fragment);
    }

    @Override
    public void inject(FragmentAdc adcFragment) {
      injectFragmentAdc(adcFragment);
    }

    @Override
    public void inject(FragmentDashboard dashboardFragment) {
      injectFragmentDashboard(dashboardFragment);
    }

    @Override
    public void inject(FragmentInput inputFragment) {
      injectFragmentInput(inputFragment);
    }

    /**
     * Uses the map injector even though the parameter is named inputFragment.
     */
    @Override
    public void inject(FragmentMap inputFragment) {
      injectFragmentMap(inputFragment);
    }

    @Override
    public void inject(FragmentRelay relayFragment) {
      injectFragmentRelay(relayFragment);
    }

    @Override
    public void inject(FragmentSensor sensorFragment) {
      injectFragmentSensor(sensorFragment);
    }

    @Override
    public void inject(FragmentDevices fragmentDevices) {
      injectFragmentDevices(fragmentDevices);
    }

    @Override
    public void inject(FragmentFeed fragmentFeed) {
      injectFragmentFeed(fragmentFeed);
    }

    @Override
    public void inject(FragmentTerminal fragmentTerminal) {
      injectFragmentTerminal(fragmentTerminal);
    }

    /**
     * Forwards to the import-device injector despite the parameter name fragmentTerminal.
     */
    @Override
    public void inject(FragmentImportDevice fragmentTerminal) {
      injectFragmentImportDevice(fragmentTerminal);
    }

    /**
     * Fills fields in this order: a new presenter, a new adapter, the shared LinearLayoutManager
     * and SharedPref; the fragment is returned so the caller can chain on it.
     */
    private FragmentTabs injectFragmentTabs(FragmentTabs instance) {
      FragmentTabs_MembersInjector.injectPresenter(instance, fragmentTabsPresenter());
      FragmentTabs_MembersInjector.injectAdapterTabs(instance, adapterTabs());
      // Same LinearLayoutManager object that other fragments injected by this component receive.
      FragmentTabs_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManagerProvider.get());
      FragmentTabs_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
      return instance;
    }

    /**
     * Only SharedPref is injected; a null from ApplicationComponent throws NullPointerException
     * before the field is set.
     */
    private FragmentSettings injectFragmentSettings(FragmentSettings instance) {
      FragmentSettings_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
      return instance;
    }

    /**
     * Three DAOs, with each one checked in turn; if the TabDao is null, the device and field DAOs
     * are already set when the exception is thrown.
     */
    private FragmentAddDevice injectFragmentAddDevice(FragmentAddDevice instance) {
      FragmentAddDevice_MembersInjector.injectDeviceDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()));
      FragmentAddDevice_MembersInjector.injectDFieldDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()));
      FragmentAddDevice_MembersInjector.injectTabDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getTabDao()));
      return instance;
    }

    /**
     * A new widget adapter paired with the shared GridLayoutManager.
     */
    private FragmentChooseWidget injectFragmentChooseWidget(FragmentChooseWidget instance) {
      FragmentChooseWidget_MembersInjector.injectAdapterWidgets(instance, adapterWidgets());
      FragmentChooseWidget_MembersInjector.injectLayoutManager(instance, getGridLayoutManagerProvider.get());
      return instance;
    }

    private FragmentWidgetSettings injectFragmentWidgetSettings(FragmentWidgetSettings instance) {
      FragmentWidgetSettings_MembersInjector.injectFieldDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()));
      FragmentWidgetSettings_MembersInjector.injectDeviceDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()));
      FragmentWidgetSettings_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
      return instance;
    }

    /**
     * View model, Wi-Fi wrapper and permission tracker are all built at this point, so building
     * them may fail inside this method if a module or component returns null.
     */
    private FragmentAutoAddDevice injectFragmentAutoAddDevice(FragmentAutoAddDevice instance) {
      FragmentAutoAddDevice_MembersInjector.injectViewModel(instance, autoAddDeviceVM());
      // Building the wrapper asks the module for a permission tracker once inside
      // wifiManagerWrapper().
      FragmentAutoAddDevice_MembersInjector.injectWifimanager(instance, wifiManagerWrapper());
      // A second call to the module for a tracker; whether this matches the one inside the wrapper
      // depends on FragmentModule.
      FragmentAutoAddDevice_MembersInjector.injectPermissionTracker(instance, permissionTracker());
      return instance;
    }

    /**
     * Mixes two new adapters, the configuration manager from ApplicationComponent and the shared
     * LinearLayoutManager.
     */
    private FragmentDeviceType injectFragmentDeviceType(FragmentDeviceType instance) {
      FragmentDeviceType_MembersInjector.injectAdapterDeviceTypes(instance, adapterDeviceTypes());
      FragmentDeviceType_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurationManager()));
      FragmentDeviceType_MembersInjector.injectAdapterBluetoothDevices(instance, adapterBluetoothDevices());
      FragmentDeviceType_MembersInjector.injectAvailableBtDevicesLM(instance, getLinearLayoutManagerProvider.get());
      return instance;
    }

    /**
     * No presenter; the fragment receives SharedPref, DeviceDao and a CompositeDisposable
     * directly.
     */
    private FragmentConfig injectFragmentConfig(FragmentConfig instance) {
      FragmentConfig_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
      FragmentConfig_MembersInjector.injectDeviceDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()));
      // Asked of the module on each injection, not cached here.
      FragmentConfig_MembersInjector.injectDisposable(instance, FragmentModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(fragmentModule));
      return instance;
    }

    /**
     * Six fields; presenter and adapter are new on each injection, while the layout manager is the
     * shared linear one.
     */
    private FragmentPage injectFragmentPage(FragmentPage instance) {
      FragmentPage_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
      FragmentPage_MembersInjector.injectFieldDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()));
      FragmentPage_MembersInjector.injectDeviceDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()));
      FragmentPage_MembersInjector.injectPresenter(instance, fragmentPagePresenter());
      FragmentPage_MembersInjector.injectAdapterConfigurations(instance, adapterConfigurations());
      FragmentPage_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManagerProvider.get());
      return instance;
    }

    /**
     * A new pager-tabs adapter with shared layout manager and the memoized control presenter, so
     * reinjecting the same or another FragmentControl reuses that presenter.
     */
    private FragmentControl injectFragmentControl(FragmentControl instance) {
      FragmentControl_MembersInjector.injectAdapterPagerTabs(instance, adapterPagerTabs());
      FragmentControl_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManagerProvider.get());
      // get() on a DoubleCheck provider: the first call builds the presenter through its factory,
      // and later calls return that same object.
      FragmentControl_MembersInjector.injectPresenter(instance, fragmentControlPresenterProvider.get());
      return instance;
    }

    /**
     * A new ADC presenter and adapter on each injection, plus the shared GridLayoutManager.
     */
    private FragmentAdc injectFragmentAdc(FragmentAdc instance) {
      FragmentAdc_MembersInjector.injectPresenter(instance, fragmentAdcPresenter());
      FragmentAdc_MembersInjector.injectAdapterAdcs(instance, adapterAdcs());
      FragmentAdc_MembersInjector.injectGridLayoutManager(instance, getGridLayoutManagerProvider.get());
      return instance;
    }

    private FragmentDashboard injectFragmentDashboard(FragmentDashboard instance) {
      FragmentDashboard_MembersInjector.injectPresenter(instance, fragmentDashboardPresenter());
      FragmentDashboard_MembersInjector.injectAdapterCustomCommands(instance, adapterCustomCommands());
      FragmentDashboard_MembersInjector.injectLayoutManager(instance, getGridLayoutManagerProvider.get());
      return instance;
    }

    private FragmentInput injectFragmentInput(FragmentInput instance) {
      FragmentInput_MembersInjector.injectPresenter(instance, fragmentInputPresenter());
      FragmentInput_MembersInjector.injectAdapterInputs(instance, adapterInputs());
      FragmentInput_MembersInjector.injectLayoutManager(instance, getGridLayoutManagerProvider.get());
      return instance;
    }

    /**
     * Like FragmentConfig, the map fragment takes DAOs and a disposable directly rather than
     * through a presenter.
     */
    private FragmentMap injectFragmentMap(FragmentMap instance) {
      FragmentMap_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
      FragmentMap_MembersInjector.injectFieldDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()));
      FragmentMap_MembersInjector.injectDisposable(instance, FragmentModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(fragmentModule));
      return instance;
    }

    private FragmentRelay injectFragmentRelay(FragmentRelay instance) {
      FragmentRelay_MembersInjector.injectPresenter(instance, fragmentRelayPresenter());
      FragmentRelay_MembersInjector.injectAdapterRelays(instance, adapterRelays());
      FragmentRelay_MembersInjector.injectLayoutManager(instance, getGridLayoutManagerProvider.get());
      return instance;
    }

    private FragmentSensor injectFragmentSensor(FragmentSensor instance) {
      FragmentSensor_MembersInjector.injectPresenter(instance, fragmentSensorPresenter());
      FragmentSensor_MembersInjector.injectAdapterSensors(instance, adapterSensors());
      FragmentSensor_MembersInjector.injectGridLayoutManager(instance, getGridLayoutManagerProvider.get());
      return instance;
    }

    /**
     * A new presenter holding seven DAOs, a new adapter, the shared linear layout manager and
     * SharedPref.
     */
    private FragmentDevices injectFragmentDevices(FragmentDevices instance) {
      FragmentDevices_MembersInjector.injectPresenter(instance, fragmentDevicesPresenter());
      FragmentDevices_MembersInjector.injectAdapterDevices(instance, adapterDevices());
      FragmentDevices_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManagerProvider.get());
      FragmentDevices_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
      return instance;
    }

    /**
     * The presenter is memoized, but the post-category adapter is new on each injection.
     */
    private FragmentFeed injectFragmentFeed(FragmentFeed instance) {
      // Returns the same FragmentFeedPresenter for every FragmentFeed injected by this component.
      FragmentFeed_MembersInjector.injectPresenter(instance, fragmentFeedPresenterProvider.get());
      FragmentFeed_MembersInjector.injectLayoutManagerPostCategory(instance, getLinearLayoutManagerProvider.get());
      FragmentFeed_MembersInjector.injectAdapterPostCategory(instance, adapterPostCategory());
      return instance;
    }

    /**
     * The memoized terminal presenter, a new transactions adapter and the shared
     * LinearLayoutManager injected as manager.
     */
    private FragmentTerminal injectFragmentTerminal(FragmentTerminal instance) {
      FragmentTerminal_MembersInjector.injectPresenter(instance, fragmentTerminalPresenterProvider.get());
      FragmentTerminal_MembersInjector.injectAdapterTransactions(instance, adapterTransactions());
      FragmentTerminal_MembersInjector.injectManager(instance, getLinearLayoutManagerProvider.get());
      return instance;
    }

    /**
     * Five app-wide objects are injected in sequence; the first null returned by
     * ApplicationComponent throws and leaves the fields after it untouched.
     */
    private FragmentImportDevice injectFragmentImportDevice(FragmentImportDevice instance) {
      FragmentImportDevice_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
      FragmentImportDevice_MembersInjector.injectDeviceDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()));
      FragmentImportDevice_MembersInjector.injectFieldDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()));
      FragmentImportDevice_MembersInjector.injectTabDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getTabDao()));
      FragmentImportDevice_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurationManager()));
      return instance;
    }

    /**
     * Adapts ApplicationComponent.getPostsService() to Provider; every get() calls the component
     * again, so any caching belongs to ApplicationComponent.
     */
    private static final class GetPostsServiceProvider implements Provider<PostsService> {
      private final ApplicationComponent applicationComponent;

      GetPostsServiceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * Throws NullPointerException if the component returns null, so the feed presenter factory
       * never receives a null service.
       */
      @Override
      public PostsService get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getPostsService());
      }
    }

    /**
     * Provider view of getPostDao(), with the same per-call delegation and null check.
     */
    private static final class GetPostDaoProvider implements Provider<PostDao> {
      private final ApplicationComponent applicationComponent;

      GetPostDaoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PostDao get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getPostDao());
      }
    }

    /**
     * Provider view of getSharePref(), shared by the control and terminal presenter factories.
     */
    private static final class GetSharePrefProvider implements Provider<SharedPref> {
      private final ApplicationComponent applicationComponent;

      GetSharePrefProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SharedPref get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref());
      }
    }

    /**
     * Provider view of getDFieldDao(), passed into both the control and terminal presenter
     * factories.
     */
    private static final class GetDFieldDaoProvider implements Provider<DFieldDao> {
      private final ApplicationComponent applicationComponent;

      GetDFieldDaoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public DFieldDao get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao());
      }
    }

    /**
     * Provider view of getDeviceDao(), delegating on each get().
     */
    private static final class GetDeviceDaoProvider implements Provider<DeviceDao> {
      private final ApplicationComponent applicationComponent;

      GetDeviceDaoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public DeviceDao get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao());
      }
    }

    /**
     * Provider view of getTabDao(), delegating on each get().
     */
    private static final class GetTabDaoProvider implements Provider<TabDao> {
      private final ApplicationComponent applicationComponent;

      GetTabDaoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public TabDao get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getTabDao());
      }
    }

    /**
     * Provider view of getSettingsDao(), used by the control and terminal presenter factories.
     */
    private static final class GetSettingsDaoProvider implements Provider<SettingsDao> {
      private final ApplicationComponent applicationComponent;

      GetSettingsDaoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SettingsDao get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsDao());
      }
    }

    /**
     * Provider view of getTransactionDao(), used only by the terminal presenter factory.
     */
    private static final class GetTransactionDaoProvider implements Provider<TransactionDao> {
      private final ApplicationComponent applicationComponent;

      GetTransactionDaoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public TransactionDao get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getTransactionDao());
      }
    }
  }
}
