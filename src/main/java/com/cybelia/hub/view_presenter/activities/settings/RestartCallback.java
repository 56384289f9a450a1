/*
 * Lets the settings fragment ask its host activity to restart the app.
 */
package com.cybelia.hub.view_presenter.activities.settings;

public interface RestartCallback {
    void restart();
}
