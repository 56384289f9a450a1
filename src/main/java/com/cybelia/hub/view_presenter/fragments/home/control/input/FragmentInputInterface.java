/*
 * Operations the input presenter calls on its screen: ask a yes/no question, show a new list of
 * inputs, and report which device the tab belongs to.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.input;

import com.cybelia.hub.models.DInput;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface FragmentInputInterface {

    void askYesNoQuestion(@NotNull String message, @NotNull DialogConfirmation.OnYesClick onYesClick);

    void setInputs(@NotNull ArrayList<DInput> inputs);

    int getDeviceId();
}
