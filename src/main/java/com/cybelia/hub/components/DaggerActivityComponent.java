/*
 * Builds and wires the objects that the app's activities receive by injection, using the Dagger
 * library. A caller passes an ActivityModule, an optional ViewModelModule and an
 * ApplicationComponent to the Builder, calls build(), and then calls one inject overload on the
 * returned ActivityComponent. Activity-level objects such as the context, the activity, its
 * fragment manager and its view interfaces come from ActivityModule. Application-wide DAOs,
 * services and preferences are fetched from ApplicationComponent. Presenters wrapped in
 * DoubleCheck are created once per component instance and reused, while adapters, layout managers,
 * the tab view model and the share-device presenter are created anew on every injection.
 */
package com.cybelia.hub.components;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.PostDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.modules.ActivityModule;
import com.cybelia.hub.modules.ActivityModule_GetComponentActivityFactory;
import com.cybelia.hub.modules.ActivityModule_GetLinearLayoutManagerFactory;
import com.cybelia.hub.modules.ActivityModule_GetTabManagerFactory;
import com.cybelia.hub.modules.ActivityModule_ProvideActivityConfigInterfaceFactory;
import com.cybelia.hub.modules.ActivityModule_ProvideActivityControlInterfaceFactory;
import com.cybelia.hub.modules.ActivityModule_ProvideActivityFactory;
import com.cybelia.hub.modules.ActivityModule_ProvideActivityPostsListInterfaceFactory;
import com.cybelia.hub.modules.ActivityModule_ProvideActivityShareDeviceInterfaceFactory;
import com.cybelia.hub.modules.ActivityModule_ProvideCompositeDisposableFactory;
import com.cybelia.hub.modules.ActivityModule_ProvideContextFactory;
import com.cybelia.hub.modules.ActivityModule_ProvideFragmentManagerFactory;
import com.cybelia.hub.modules.ViewModelModule;
import com.cybelia.hub.modules.ViewModelModule_GetTabVmFactory;
import com.cybelia.hub.modules.ViewModelModule_GetTabVmFactoryFactory;
import com.cybelia.hub.network.PostsService;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.utils.TabManager;
import com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice;
import com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice_MembersInjector;
import com.cybelia.hub.view_presenter.activities.add_widget.ActivityAddWidget;
import com.cybelia.hub.view_presenter.activities.add_widget.ActivityAddWidget_MembersInjector;
import com.cybelia.hub.view_presenter.activities.chart.ActivityDialogChart;
import com.cybelia.hub.view_presenter.activities.chart.ActivityDialogChartPresenter;
import com.cybelia.hub.view_presenter.activities.chart.ActivityDialogChartPresenter_Factory;
import com.cybelia.hub.view_presenter.activities.chart.ActivityDialogChart_MembersInjector;
import com.cybelia.hub.view_presenter.activities.create_edit_tab.ActivityCreateEditTab;
import com.cybelia.hub.view_presenter.activities.create_edit_tab.ActivityCreateEditTab_MembersInjector;
import com.cybelia.hub.view_presenter.activities.create_edit_tab.TabVM;
import com.cybelia.hub.view_presenter.activities.create_edit_tab.TabVmFactory;
import com.cybelia.hub.view_presenter.activities.device_config.ActivityConfig;
import com.cybelia.hub.view_presenter.activities.device_config.ActivityConfigInterface;
import com.cybelia.hub.view_presenter.activities.device_config.ActivityConfigPresenter;
import com.cybelia.hub.view_presenter.activities.device_config.ActivityConfigPresenter_Factory;
import com.cybelia.hub.view_presenter.activities.device_config.ActivityConfig_MembersInjector;
import com.cybelia.hub.view_presenter.activities.device_control.ActivityControl;
import com.cybelia.hub.view_presenter.activities.device_control.ActivityControlInterface;
import com.cybelia.hub.view_presenter.activities.device_control.ActivityControl_MembersInjector;
import com.cybelia.hub.view_presenter.activities.edit_tabs.ActivityEditTabs;
import com.cybelia.hub.view_presenter.activities.home.ActivityHome;
import com.cybelia.hub.view_presenter.activities.home.ActivityHome_MembersInjector;
import com.cybelia.hub.view_presenter.activities.notifications.ActivityNotifications;
import com.cybelia.hub.view_presenter.activities.notifications.ActivityNotifications_MembersInjector;
import com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsList;
import com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsListInterface;
import com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsListPresenter;
import com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsListPresenter_Factory;
import com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsList_MembersInjector;
import com.cybelia.hub.view_presenter.activities.product.ActivityProduct;
import com.cybelia.hub.view_presenter.activities.product.ActivityProduct_MembersInjector;
import com.cybelia.hub.view_presenter.activities.settings.ActivitySettings;
import com.cybelia.hub.view_presenter.activities.settings.ActivitySettings_MembersInjector;
import com.cybelia.hub.view_presenter.activities.share_device.ActivityShareDevice;
import com.cybelia.hub.view_presenter.activities.share_device.ActivityShareDeviceInterface;
import com.cybelia.hub.view_presenter.activities.share_device.ActivityShareDevicePresenter;
import com.cybelia.hub.view_presenter.activities.share_device.ActivityShareDevice_MembersInjector;
import com.cybelia.hub.view_presenter.adapteres.AdapterNotification;
import com.cybelia.hub.view_presenter.adapteres.AdapterPosts;
import com.cybelia.hub.view_presenter.adapteres.AdapterSpecifications;
import com.cybelia.hub.view_presenter.fragments.control.ActivityControlPresenter;
import com.cybelia.hub.view_presenter.fragments.control.ActivityControlPresenter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Only a holder for the builder: the private constructor below means no instance is ever made, and
 * all work happens in Builder and ActivityComponentImpl.
 */
@DaggerGenerated
public final class DaggerActivityComponent {
    private DaggerActivityComponent() {
    }

    /**
     * Each call returns an independent Builder, so two activities building components at the same
     * time share no builder state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three inputs for one component; setters may be called in any order and any
     * number of times, and the last value set wins.
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private ViewModelModule viewModelModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once, so a null module fails
         * here rather than later inside build().
         */
        public Builder activityModule(final ActivityModule module) {
            this.activityModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Supplies every application-wide object (DAOs, SharedPref, Gson, services). The component
         * keeps this reference and asks it again on each lookup instead of copying values out.
         */
        public Builder applicationComponent(final ApplicationComponent component) {
            this.applicationComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Optional: if never called, build() substitutes a default ViewModelModule.
         */
        public Builder viewModelModule(final ViewModelModule module) {
            this.viewModelModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Validates and then hands the three inputs to ActivityComponentImpl. For example,
         * builder().activityModule(m).applicationComponent(app).build() succeeds with a default
         * ViewModelModule, while omitting applicationComponent makes checkBuilderRequirement throw
         * IllegalStateException naming ApplicationComponent.
         */
        public ActivityComponent build() {
            // A missing ActivityModule is reported before the ViewModelModule default is applied,
            // so it is the first requirement a caller sees fail.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            if (viewModelModule == null) {
                this.viewModelModule = new ViewModelModule();
            }
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new ActivityComponentImpl(activityModule, viewModelModule, applicationComponent);
        }
    }

    /**
     * One instance serves one ActivityModule. DoubleCheck-wrapped providers memoise their first
     * result for the life of this instance, so any objects they hold are shared across every
     * inject call made on it.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        private final ViewModelModule viewModelModule;
        private final ApplicationComponent applicationComponent;
        private final ActivityComponentImpl activityComponentImpl = this;
        private final ActivityModule activityModule;
        /**
         * The provider fields are not final because initialize(), not the constructor body,
         * assigns them, and Java only allows final fields to be assigned directly in a constructor
         * or initializer.
         */
        private Provider<Context> provideContextProvider;
        private Provider<CompositeDisposable> provideCompositeDisposableProvider;
        private Provider<ActivityControlInterface> provideActivityControlInterfaceProvider;
        private Provider<SettingsDao> getSettingsDaoProvider;
        private Provider<DeviceDao> getDeviceDaoProvider;
        private Provider<DFieldDao> getDFieldDaoProvider;
        private Provider<TabDao> getTabDaoProvider;
        /**
         * Wrapped in DoubleCheck in initialize(), so the first get() builds the presenter and
         * every later get() on this component returns that same object.
         */
        private Provider<ActivityControlPresenter> activityControlPresenterProvider;
        private Provider<TabManager> getTabManagerProvider;
        private Provider<ActivityConfigInterface> provideActivityConfigInterfaceProvider;
        private Provider<TransactionDao> getTransactionDaoProvider;
        private Provider<SharedPref> getSharePrefProvider;
        private Provider<ActivityConfigPresenter> activityConfigPresenterProvider;
        private Provider<ActivityPostsListInterface> provideActivityPostsListInterfaceProvider;
        private Provider<PostsService> getPostsServiceProvider;
        private Provider<PostDao> getPostDaoProvider;
        private Provider<ActivityPostsListPresenter> activityPostsListPresenterProvider;
        private Provider<ActivityShareDeviceInterface> provideActivityShareDeviceInterfaceProvider;
        private Provider<ActivityDialogChartPresenter> activityDialogChartPresenterProvider;

        /**
         * The module and component fields are stored before initialize() runs. The on-demand
         * factory methods below read these fields rather than the constructor parameters.
         */
        private ActivityComponentImpl(final ActivityModule activityModuleParam, final ViewModelModule viewModelModuleParam, final ApplicationComponent applicationComponentParam) {

            this.activityModule = activityModuleParam;

            this.applicationComponent = applicationComponentParam;

            this.viewModelModule = viewModelModuleParam;

            // Must stay the last step. Once it returns, every provider field is non-null and
            // inject calls are valid.
            initialize(activityModuleParam, viewModelModuleParam, applicationComponentParam);
        }

        /**
         * Unscoped: each call builds a new adapter from the module's context, so ActivityHome and
         * ActivityNotifications never share one AdapterNotification.
         */
        private AdapterNotification adapterNotification() {
            return new AdapterNotification(ActivityModule_ProvideContextFactory.provideContext(activityModule));
        }

        /**
         * A new LinearLayoutManager per call. It is injected into four activities, and
         * RecyclerView allows a layout manager to be attached to only one view, so it must not be
         * cached.
         */
        private LinearLayoutManager linearLayoutManager() {
            return ActivityModule_GetLinearLayoutManagerFactory
                    .getLinearLayoutManager(activityModule, ActivityModule_ProvideContextFactory.provideContext(activityModule));
        }

        /**
         * Builds the tab view model from the module's ComponentActivity and a freshly made
         * TabVmFactory. Whether repeated calls yield the same view model depends on
         * ViewModelModule.getTabVm, not on this component.
         */
        private TabVM tabVM() {
            return ViewModelModule_GetTabVmFactory.getTabVm(viewModelModule, ActivityModule_GetComponentActivityFactory
                    .getComponentActivity(activityModule), tabVmFactory());
        }

        /**
         * TabDao is read from ApplicationComponent at call time. If that getter returns null,
         * checkNotNullFromComponent throws NullPointerException here, during injection of
         * ActivityCreateEditTab.
         */
        private TabVmFactory tabVmFactory() {
            return ViewModelModule_GetTabVmFactoryFactory.getTabVmFactory(viewModelModule,
                    Preconditions.checkNotNullFromComponent(applicationComponent.getTabDao()));
        }

        /**
         * Order matters: each presenter factory is created from provider fields that must already
         * be assigned. Moving a presenter line above, say, getDFieldDaoProvider would pass a null
         * provider into the factory, and it would fail on first use.
         */
        private void initialize(final ActivityModule activityModuleParam, final ViewModelModule viewModelModuleParam, final ApplicationComponent applicationComponentParam) {
            // Unscoped, so each get() calls the module's provideContext again. Its three presenter
            // consumers receive whatever the module returns at that moment.
            this.provideContextProvider = ActivityModule_ProvideContextFactory.create(activityModuleParam);

            // Also unscoped. Whether the presenters and the activities share one
            // CompositeDisposable depends on what ActivityModule returns on each call, since
            // nothing here caches it.
            this.provideCompositeDisposableProvider = ActivityModule_ProvideCompositeDisposableFactory.create(activityModuleParam);

            // Scoped with DoubleCheck, so the control presenter and any later consumer on this
            // component see a single ActivityControlInterface.
            this.provideActivityControlInterfaceProvider =
                    DoubleCheck.provider(ActivityModule_ProvideActivityControlInterfaceFactory.create(activityModuleParam));

            // These wrappers do no caching of their own. Every get() goes back to
            // applicationComponent, and scoping happens only through the DoubleCheck presenters
            // that capture them.
            this.getSettingsDaoProvider = new GetSettingsDaoProvider(applicationComponentParam);

            this.getDeviceDaoProvider = new GetDeviceDaoProvider(applicationComponentParam);

            this.getDFieldDaoProvider = new GetDFieldDaoProvider(applicationComponentParam);

            this.getTabDaoProvider = new GetTabDaoProvider(applicationComponentParam);

            // Seven dependencies, in factory argument order: context, disposable, view interface,
            // settings, device, field and tab DAOs. Because the result is cached, the DAOs are
            // fetched only once, when the presenter is first requested.
            this.activityControlPresenterProvider =
                    DoubleCheck.provider(ActivityControlPresenter_Factory.create(provideContextProvider,
                            provideCompositeDisposableProvider, provideActivityControlInterfaceProvider, getSettingsDaoProvider,
                            getDeviceDaoProvider, getDFieldDaoProvider, getTabDaoProvider));

            // Cached so every inject(ActivityControl) on this component receives the same
            // TabManager instance.
            this.getTabManagerProvider =
                    DoubleCheck.provider(ActivityModule_GetTabManagerFactory.create(activityModuleParam));

            this.provideActivityConfigInterfaceProvider =
                    DoubleCheck.provider(ActivityModule_ProvideActivityConfigInterfaceFactory.create(activityModuleParam));

            // Only the config presenter consumes the transaction DAO provider.
            this.getTransactionDaoProvider = new GetTransactionDaoProvider(applicationComponentParam);

            // Shared by the config and chart presenter factories. Each still fetches SharedPref
            // separately when its presenter is first built.
            this.getSharePrefProvider = new GetSharePrefProvider(applicationComponentParam);

            // Eight arguments. Note that settings DAO comes before the disposable here, unlike the
            // control presenter. The order must match ActivityConfigPresenter_Factory.create
            // exactly.
            this.activityConfigPresenterProvider =
                    DoubleCheck.provider(ActivityConfigPresenter_Factory.create(provideContextProvider, getSettingsDaoProvider,
                            provideCompositeDisposableProvider, provideActivityConfigInterfaceProvider, getDeviceDaoProvider,
                            getDFieldDaoProvider, getTransactionDaoProvider, getSharePrefProvider));

            this.provideActivityPostsListInterfaceProvider =
                    DoubleCheck.provider(ActivityModule_ProvideActivityPostsListInterfaceFactory.create(activityModuleParam));

            this.getPostsServiceProvider = new GetPostsServiceProvider(applicationComponentParam);

            this.getPostDaoProvider = new GetPostDaoProvider(applicationComponentParam);

            // The posts presenter needs the network PostsService as well as the local PostDao.
            // Both are resolved lazily on first get().
            this.activityPostsListPresenterProvider =
                    DoubleCheck.provider(ActivityPostsListPresenter_Factory.create(provideContextProvider, provideCompositeDisposableProvider,
                            provideActivityPostsListInterfaceProvider, getPostsServiceProvider, getPostDaoProvider));

            // Cached, although the share-device presenter that consumes it is not, so each new
            // presenter receives the same interface instance.
            this.provideActivityShareDeviceInterfaceProvider =
                    DoubleCheck.provider(ActivityModule_ProvideActivityShareDeviceInterfaceFactory.create(activityModuleParam));

            // Needs only the field DAO and SharedPref, both through lazy application providers.
            this.activityDialogChartPresenterProvider =
                    DoubleCheck.provider(ActivityDialogChartPresenter_Factory.create(getDFieldDaoProvider, getSharePrefProvider));
        }

        /**
         * New adapter per call, created from the module's context; used only by ActivityPostsList.
         */
        private AdapterPosts adapterPosts() {
            return new AdapterPosts(ActivityModule_ProvideContextFactory.provideContext(activityModule));
        }

        /**
         * New adapter per call; used only by ActivityProduct.
         */
        private AdapterSpecifications adapterSpecifications() {
            return new AdapterSpecifications(ActivityModule_ProvideContextFactory.provideContext(activityModule));
        }

        /**
         * Unlike the other presenters, this one is not cached: every inject(ActivityShareDevice)
         * builds a fresh presenter. It reads its application dependencies directly from
         * applicationComponent and not through the provider fields. A null from any of the five
         * getters throws NullPointerException before construction.
         */
        private ActivityShareDevicePresenter activityShareDevicePresenter() {
            return new ActivityShareDevicePresenter(ActivityModule_ProvideContextFactory.provideContext(activityModule),
                    ActivityModule_ProvideActivityFactory.provideActivity(activityModule),
                    provideActivityShareDeviceInterfaceProvider.get(),
                    Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()),
                    Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()),
                    Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()),
                    Preconditions.checkNotNullFromComponent(applicationComponent.getTabDao()),
                    Preconditions.checkNotNullFromComponent(applicationComponent.getGson()));
        }

        /**
         * Each public inject overload only delegates to its private inject helper; the returned
         * instance is discarded.
         */
        @Override
        public void inject(final ActivityAddDevice target) {
            injectActivityAddDevice(target);
        }

        @Override
        public void inject(final ActivityAddWidget target) {
            injectActivityAddWidget(target);
        }

        @Override
        public void inject(final ActivityDialogChart target) {
            injectActivityDialogChart(target);
        }

        @Override
        public void inject(final ActivityCreateEditTab target) {
            injectActivityCreateEditTab(target);
        }

        @Override
        public void inject(final ActivityConfig target) {
            injectActivityConfig(target);
        }

        @Override
        public void inject(final ActivityControl target) {
            injectActivityControl(target);
        }

        @Override
        public void inject(final ActivityEditTabs target) {
        }

        @Override
        public void inject(final ActivityHome target) {
            injectActivityHome(target);
        }

        @Override
        public void inject(final ActivityNotifications target) {
            injectActivityNotifications(target);
        }

        @Override
        public void inject(final ActivityPostsList target) {
            injectActivityPostsList(target);
        }

        @Override
        public void inject(final ActivityProduct target) {
            injectActivityProduct(target);
        }

        @Override
        public void inject(final ActivitySettings target) {
            injectActivitySettings(target);
        }

        @Override
        public void inject(final ActivityShareDevice target) {
            injectActivityShareDevice(target);
        }

        /**
         * Fills five members of the add-device activity. Application objects are null-checked one
         * by one, so a null configuration manager fails after the fragment manager and both DAOs
         * have already been set.
         */
        private ActivityAddDevice injectActivityAddDevice(final ActivityAddDevice instance) {
            ActivityAddDevice_MembersInjector.injectFragmentManager(instance, ActivityModule_ProvideFragmentManagerFactory.provideFragmentManager(activityModule));
            ActivityAddDevice_MembersInjector.injectDeviceDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()));
            ActivityAddDevice_MembersInjector.injectFieldDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()));
            ActivityAddDevice_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurationManager()));
            // Calls the module method directly instead of provideCompositeDisposableProvider. The
            // effect is the same, one call to the module per injection.
            ActivityAddDevice_MembersInjector.injectDisposable(instance, ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
            return instance;
        }

        /**
         * Only the field DAO is injected; nothing activity-scoped is involved.
         */
        private ActivityAddWidget injectActivityAddWidget(final ActivityAddWidget instance) {
            ActivityAddWidget_MembersInjector.injectFieldDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()));
            return instance;
        }

        /**
         * Reuses the cached chart presenter, so re-injecting an activity through the same
         * component hands it the presenter created the first time.
         */
        private ActivityDialogChart injectActivityDialogChart(final ActivityDialogChart instance) {
            ActivityDialogChart_MembersInjector.injectPresenter(instance, activityDialogChartPresenterProvider.get());
            return instance;
        }

        /**
         * A new TabVM and TabVmFactory are built for each injection; see tabVM() for where reuse
         * is decided.
         */
        private ActivityCreateEditTab injectActivityCreateEditTab(final ActivityCreateEditTab instance) {
            ActivityCreateEditTab_MembersInjector.injectViewModel(instance, tabVM());
            return instance;
        }

        /**
         * The presenter comes from the cached provider, while SharedPref and the field DAO are
         * fetched again from applicationComponent. The activity and its presenter therefore each
         * hold whatever the component returned on its own call.
         */
        private ActivityConfig injectActivityConfig(final ActivityConfig instance) {
            ActivityConfig_MembersInjector.injectPresenter(instance, activityConfigPresenterProvider.get());
            ActivityConfig_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
            ActivityConfig_MembersInjector.injectFieldDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()));
            return instance;
        }

        /**
         * Presenter and TabManager are component-scoped. The fragment manager, SharedPref and
         * settings DAO are looked up fresh on each injection.
         */
        private ActivityControl injectActivityControl(final ActivityControl instance) {
            ActivityControl_MembersInjector.injectPresenter(instance, activityControlPresenterProvider.get());
            ActivityControl_MembersInjector.injectFragmentManager(instance, ActivityModule_ProvideFragmentManagerFactory.provideFragmentManager(activityModule));
            ActivityControl_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
            ActivityControl_MembersInjector.injectSettingsDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsDao()));
            ActivityControl_MembersInjector.injectTabManager(instance, getTabManagerProvider.get());
            return instance;
        }

        /**
         * Injects nine members. The notification DAO comes from getAlertDao, and the layout
         * manager and adapter are new instances that no other activity shares.
         */
        private ActivityHome injectActivityHome(final ActivityHome instance) {
            ActivityHome_MembersInjector.injectGeneralDisposable(instance,
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
            ActivityHome_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
            ActivityHome_MembersInjector.injectDeviceDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()));
            ActivityHome_MembersInjector.injectFieldDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao()));
            ActivityHome_MembersInjector.injectNotificationDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAlertDao()));
            // Home and ActivityNotifications each call linearLayoutManager() themselves, so their
            // RecyclerViews never receive the same manager.
            ActivityHome_MembersInjector.injectNotifLayoutManager(instance, linearLayoutManager());
            ActivityHome_MembersInjector.injectAdapterNotification(instance, adapterNotification());
            ActivityHome_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationManager()));
            ActivityHome_MembersInjector.injectDeviceUpdateService(instance,
                    Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceUpdateService()));
            return instance;
        }

        /**
         * Same kinds of members as ActivityHome minus device update service and field DAO, again
         * with its own layout manager and adapter.
         */
        private ActivityNotifications injectActivityNotifications(final ActivityNotifications instance) {
            ActivityNotifications_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
            ActivityNotifications_MembersInjector.injectDeviceDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao()));
            ActivityNotifications_MembersInjector.injectNotificationDao(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAlertDao()));
            ActivityNotifications_MembersInjector.injectDisposable(instance,
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
            ActivityNotifications_MembersInjector.injectNotifLayoutManager(instance, linearLayoutManager());
            ActivityNotifications_MembersInjector.injectAdapterNotification(instance, adapterNotification());
            ActivityNotifications_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationManager()));
            return instance;
        }

        /**
         * The presenter is cached, while the adapter and layout manager are new for every
         * injection.
         */
        private ActivityPostsList injectActivityPostsList(final ActivityPostsList instance) {
            ActivityPostsList_MembersInjector.injectPresenter(instance, activityPostsListPresenterProvider.get());
            ActivityPostsList_MembersInjector.injectAdapterPosts(instance, adapterPosts());
            ActivityPostsList_MembersInjector.injectLinearLayoutManager(instance, linearLayoutManager());
            return instance;
        }

        /**
         * Two unscoped UI helpers, both created from the module's context.
         */
        private ActivityProduct injectActivityProduct(final ActivityProduct instance) {
            ActivityProduct_MembersInjector.injectAdapterSpecifications(instance, adapterSpecifications());
            ActivityProduct_MembersInjector.injectLinearLayoutManager(instance, linearLayoutManager());
            return instance;
        }

        /**
         * Only SharedPref is injected, fetched from applicationComponent and null-checked.
         */
        private ActivitySettings injectActivitySettings(final ActivitySettings instance) {
            ActivitySettings_MembersInjector.injectSharedPref(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref()));
            return instance;
        }

        /**
         * Receives a newly built presenter on every call; see activityShareDevicePresenter().
         */
        private ActivityShareDevice injectActivityShareDevice(final ActivityShareDevice instance) {
            ActivityShareDevice_MembersInjector.injectPresenter(instance, activityShareDevicePresenter());
            return instance;
        }

        /**
         * Adapts ApplicationComponent.getSettingsDao to a Provider so that presenter factories can
         * resolve it lazily. As a static nested class it holds only the component reference, not
         * the enclosing ActivityComponentImpl.
         */
        private static final class GetSettingsDaoProvider implements Provider<SettingsDao> {
            private final ApplicationComponent applicationComponent;

            GetSettingsDaoProvider(final ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public SettingsDao get() {
                // Each get() re-queries the component and throws NullPointerException if it
                // returns null.
                return Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsDao());
            }
        }

        /**
         * Lazy Provider for the device DAO, consumed by the control and config presenter
         * factories.
         */
        private static final class GetDeviceDaoProvider implements Provider<DeviceDao> {
            private final ApplicationComponent applicationComponent;

            GetDeviceDaoProvider(final ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public DeviceDao get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceDao());
            }
        }

        /**
         * Lazy Provider for the field DAO, consumed by the control, config and chart presenter
         * factories.
         */
        private static final class GetDFieldDaoProvider implements Provider<DFieldDao> {
            private final ApplicationComponent applicationComponent;

            GetDFieldDaoProvider(final ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public DFieldDao get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.getDFieldDao());
            }
        }

        /**
         * Lazy Provider for the tab DAO, consumed only by the control presenter factory.
         */
        private static final class GetTabDaoProvider implements Provider<TabDao> {
            private final ApplicationComponent applicationComponent;

            GetTabDaoProvider(final ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public TabDao get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.getTabDao());
            }
        }

        /**
         * Lazy Provider for the transaction DAO, consumed only by the config presenter factory.
         */
        private static final class GetTransactionDaoProvider implements Provider<TransactionDao> {
            private final ApplicationComponent applicationComponent;

            GetTransactionDaoProvider(final ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public TransactionDao get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.getTransactionDao());
            }
        }

        /**
         * Lazy Provider for SharedPref, consumed by the config and chart presenter factories.
         */
        private static final class GetSharePrefProvider implements Provider<SharedPref> {
            private final ApplicationComponent applicationComponent;

            GetSharePrefProvider(final ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public SharedPref get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.getSharePref());
            }
        }

        /**
         * Lazy Provider for the posts network service, consumed only by the posts-list presenter
         * factory.
         */
        private static final class GetPostsServiceProvider implements Provider<PostsService> {
            private final ApplicationComponent applicationComponent;

            GetPostsServiceProvider(final ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public PostsService get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.getPostsService());
            }
        }

        /**
         * Lazy Provider for the post DAO, which the posts-list presenter receives alongside
         * PostsService.
         */
        private static final class GetPostDaoProvider implements Provider<PostDao> {
            private final ApplicationComponent applicationComponent;

            GetPostDaoProvider(final ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public PostDao get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.getPostDao());
            }
        }
    }
}
