/*
 * Exposes the chosen widget type and the command being built.
 */
package com.cybelia.hub.view_presenter.activities.add_widget;

import com.cybelia.hub.models.CustomCommand;

public interface ActivityAddWidgetInterface {
    int getSelectedType();

    CustomCommand getTheCommand();
}
