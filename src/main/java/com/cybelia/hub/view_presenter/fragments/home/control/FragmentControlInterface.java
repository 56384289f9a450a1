/*
 * Declares what the control screen's presenter can ask of its view: read the current tab, replace
 * the tab list, and ask a yes/no question whose yes answer runs a callback.
 */
package com.cybelia.hub.view_presenter.fragments.home.control;

import com.cybelia.hub.models.Tab;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.fragments.home.control.map.MapToolsListener;

import java.util.List;

/**
 * The view interface of FragmentControl.
 */

public interface FragmentControlInterface {

    Tab getCurrentTab();

    void askYesNoQuestion(String question, DialogConfirmation.OnYesClick onYesClick);

    void setTabs(List<Tab> tabs);

    /**
     * Separate contract for whatever owns the app bar: it holds a map tools listener, reads and
     * sets whether the app bar is expanded, and shows or hides the map tools.
     */
    interface FragmentControlAppbarManager {
        MapToolsListener getMapToolsListener();
        void setMapToolsListener(MapToolsListener listener);

        boolean getAppbarExpanded();
        void setAppbarExpanded(boolean expanded);

        void setMapToolsVisible(boolean visible);
    }

}
