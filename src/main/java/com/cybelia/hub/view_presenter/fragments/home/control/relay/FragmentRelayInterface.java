/*
 * Contract the relay presenter uses to drive its view: supply the output list, ask a confirmation
 * question with a yes callback, and read the device id.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.relay;

import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface FragmentRelayInterface {
    void setRelays( @NotNull ArrayList<DOutput> switchList );
    void askYesNoQuestion( @NotNull String message, @NotNull DialogConfirmation.OnYesClick onYesClick );
    int getDeviceId();
}
