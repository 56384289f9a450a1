/*
 * Dagger component with dialog scope that depends on ApplicationComponent and uses DialogModule.
 * It injects the sensor bottom sheet and the quick device picker.
 */
package com.cybelia.hub.components;

import com.cybelia.hub.modules.DialogModule;
import com.cybelia.hub.scopes.DialogScope;
import com.cybelia.hub.view_presenter.dialog.DialogQuickDevicePicker;
import com.cybelia.hub.view_presenter.dialog.SensorSelectionBottomSheet;

import dagger.Component;

@DialogScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = DialogModule.class
)
public interface DialogComponent {
    void inject(SensorSelectionBottomSheet dialog);
    void inject(DialogQuickDevicePicker dialog);
}
