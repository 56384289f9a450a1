/*
 * Lets the ADC presenter drive the view: it hands over the item list, asks for the tab's device
 * id, opens charts and asks yes/no questions.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.adc;

import com.cybelia.hub.models.DAdc;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface FragmentAdcInterface{

    void setAdcs(@NotNull ArrayList<DAdc> adcs);

    int getDeviceId();

    void showChart(@NotNull DAdc adc);

    void askYesNoQuestion(@NotNull String msg, @NotNull DialogConfirmation.OnYesClick onYesClick);
}
