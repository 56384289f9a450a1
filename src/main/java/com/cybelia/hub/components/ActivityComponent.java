/*
 * Dagger component for activity-level injection that depends on ApplicationComponent and adds
 * ActivityModule and ViewModelModule. Activities can therefore receive app-wide objects only where
 * ApplicationComponent exposes them through a getter. Each inject method fills the injectable
 * members of exactly one activity type.
 */
package com.cybelia.hub.components;

import com.cybelia.hub.modules.ActivityModule;
import com.cybelia.hub.modules.ViewModelModule;
import com.cybelia.hub.scopes.ActivityScope;
import com.cybelia.hub.view_presenter.activities.add_device.ActivityAddDevice;
import com.cybelia.hub.view_presenter.activities.add_widget.ActivityAddWidget;
import com.cybelia.hub.view_presenter.activities.chart.ActivityDialogChart;
import com.cybelia.hub.view_presenter.activities.create_edit_tab.ActivityCreateEditTab;
import com.cybelia.hub.view_presenter.activities.device_config.ActivityConfig;
import com.cybelia.hub.view_presenter.activities.device_control.ActivityControl;
import com.cybelia.hub.view_presenter.activities.edit_tabs.ActivityEditTabs;
import com.cybelia.hub.view_presenter.activities.home.ActivityHome;
import com.cybelia.hub.view_presenter.activities.notifications.ActivityNotifications;
import com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsList;
import com.cybelia.hub.view_presenter.activities.product.ActivityProduct;
import com.cybelia.hub.view_presenter.activities.settings.ActivitySettings;
import com.cybelia.hub.view_presenter.activities.share_device.ActivityShareDevice;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = { ActivityModule.class, ViewModelModule.class }
)
public interface ActivityComponent {
    // Dagger chooses the overload by the argument's static type, so a new activity needs its own
    // method here; a subclass passed to a parent's overload receives only the parent's members.
    void inject(ActivityAddDevice activity);
    void inject(ActivityAddWidget activity);
    void inject(ActivityDialogChart activity);
    void inject(ActivityCreateEditTab activity);
    void inject(ActivityConfig activity);
    void inject(ActivityControl activity);
    void inject(ActivityEditTabs activity);
    void inject(ActivityHome activity);
    void inject(ActivityNotifications activity);
    void inject(ActivityPostsList activityPostsList);
    void inject(ActivityProduct activity);
    void inject(ActivitySettings activity);
    void inject(ActivityShareDevice activity);
}
