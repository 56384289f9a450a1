/*
 * Lets the sensor presenter drive its screen: read the device id, push the sensor list, open a
 * chart, or ask a yes/no question.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.sensor;

import com.cybelia.hub.models.DSensor;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface FragmentSensorInterface {

    int getDeviceId();

    void setSensors(@NotNull ArrayList<DSensor> sensors);

    void showChart(@NotNull DSensor sensor);

    void askYesNoQuestion(@NotNull String question, @NotNull DialogConfirmation.OnYesClick listener);
}
