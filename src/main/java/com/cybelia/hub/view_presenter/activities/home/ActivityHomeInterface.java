/*
 * Callbacks a home screen offers to set toolbar alpha and to show or hide the bottom navbar and
 * refresh control.
 */
package com.cybelia.hub.view_presenter.activities.home;

public interface ActivityHomeInterface {
    void setToolbarAlpha(float alpha);
    void setBottomNavbarVisible(boolean isVisible);
    void setRefreshVisible(boolean isVisible);
}
