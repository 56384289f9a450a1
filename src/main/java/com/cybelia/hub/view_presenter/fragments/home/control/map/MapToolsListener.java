/*
 * Callbacks a parent uses to switch the map between history and live mode.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.map;

public interface MapToolsListener {
    void onShowDateToDate(long from,long to);
    void onShowLastLocationClick();
}
