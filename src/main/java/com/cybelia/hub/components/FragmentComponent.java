/*
 * Dagger component for fragment-level injection that depends on ApplicationComponent and adds
 * FragmentModule plus the same ViewModelModule used by the activity component. App-wide objects
 * reach fragments only through the getters ApplicationComponent exposes. Each inject method fills
 * the injectable members of one fragment type. The fragments covered span tab editing, settings,
 * device adding and import, widget creation, and the home config, control, device, feed and
 * terminal screens.
 */
package com.cybelia.hub.components;

import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.modules.ViewModelModule;
import com.cybelia.hub.scopes.FragmentScope;
import com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabs;
import com.cybelia.hub.view_presenter.activities.settings.FragmentSettings;
import com.cybelia.hub.view_presenter.fragments.add_device.FragmentAddDevice;
import com.cybelia.hub.view_presenter.fragments.add_widget.FragmentChooseWidget;
import com.cybelia.hub.view_presenter.fragments.add_widget.FragmentWidgetNameIcon;
import com.cybelia.hub.view_presenter.fragments.add_widget.FragmentWidgetSettings;
import com.cybelia.hub.view_presenter.fragments.auto_add_device.FragmentAutoAddDevice;
import com.cybelia.hub.view_presenter.fragments.device_type.FragmentDeviceType;
import com.cybelia.hub.view_presenter.fragments.home.config.FragmentConfig;
import com.cybelia.hub.view_presenter.fragments.home.config.FragmentPage;
import com.cybelia.hub.view_presenter.fragments.home.control.FragmentControl;
import com.cybelia.hub.view_presenter.fragments.home.control.adc.FragmentAdc;
import com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboard;
import com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInput;
import com.cybelia.hub.view_presenter.fragments.home.control.map.FragmentMap;
import com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelay;
import com.cybelia.hub.view_presenter.fragments.home.control.sensor.FragmentSensor;
import com.cybelia.hub.view_presenter.fragments.home.devices.FragmentDevices;
import com.cybelia.hub.view_presenter.fragments.home.feed.FragmentFeed;
import com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminal;
import com.cybelia.hub.view_presenter.fragments.import_device.FragmentImportDevice;

import dagger.Component;

@FragmentScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = { FragmentModule.class, ViewModelModule.class }
)
public interface FragmentComponent {
    // Dagger picks the overload by the argument's static type. A fragment whose class and
    // supertypes appear nowhere here cannot be passed to inject at all. A subclass of a listed
    // fragment receives only its parent's members.
    void inject(FragmentTabs fragmentTabs);
    void inject(FragmentSettings fragmentSettings);
    void inject(FragmentAddDevice fragmentAddDevice);
    void inject(FragmentChooseWidget fragmentChooseWidget);
    void inject(FragmentWidgetNameIcon fragmentWidgetNameIcon);
    void inject(FragmentWidgetSettings fragmentWidgetSettings);
    void inject(FragmentAutoAddDevice fragmentAutoAddDevice);
    void inject(FragmentDeviceType fragmentDeviceType);
    void inject(FragmentConfig fragmentConfig);
    void inject(FragmentPage fragmentPage);
    void inject(FragmentControl fragmentControl);
    // The control sub-screens each need their own method, even though they sit under the same
    // control package as FragmentControl.
    void inject(FragmentAdc fragmentAdc);
    void inject(FragmentDashboard fragmentDashboard);
    void inject(FragmentInput fragmentInput);
    void inject(FragmentMap fragmentMap);
    void inject(FragmentRelay fragmentRelay);
    void inject(FragmentSensor fragmentSensor);
    void inject(FragmentDevices fragmentDevices);
    void inject(FragmentFeed fragmentFeed);
    void inject(FragmentTerminal fragmentTerminal);
    void inject(FragmentImportDevice fragmentImportDevice);
}
