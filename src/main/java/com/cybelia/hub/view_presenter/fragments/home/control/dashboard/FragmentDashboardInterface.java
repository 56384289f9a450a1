/*
 * Lets the dashboard presenter drive the view: it asks for the device and tab ids, fills or trims
 * the command list, opens the widget screen for a new or existing command, and shows yes/no and
 * option dialogs. The three-argument option call also passes an index on for addDangerItem.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.dashboard;

import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.dialog.DialogOptions;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FragmentDashboardInterface {

    void askYesNoQuestion(@NotNull String msg, @NotNull DialogConfirmation.OnYesClick onYesClick);

    void editWidget(@NotNull CustomCommand command);

    int getDeviceId();

    int getTabId();

    void gotoCreateWidget();

    void removeWidgetAt(int pos);

    void setCustomCommands(@NotNull ArrayList<CustomCommand> commands);


    void showOptionsToChoose(@Nullable String[] options, @Nullable DialogOptions.OnOptionClickedListener onOptionClickedListener);

    void showOptionsToChoose(@NotNull String[] options, @NotNull DialogOptions.OnOptionClickedListener onOptionClickedListener, int dangerIndex);
}
