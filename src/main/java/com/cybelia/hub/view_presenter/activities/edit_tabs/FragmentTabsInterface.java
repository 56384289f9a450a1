/*
 * Operations the tab-editing presenter calls on its screen: going to edit or create a tab, showing
 * or changing list rows by position, and asking for a name or a yes/no answer through callbacks.
 */
package com.cybelia.hub.view_presenter.activities.edit_tabs;

import com.cybelia.hub.models.Tab;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.dialog.DialogValue;

import java.util.List;

public interface FragmentTabsInterface {
    void gotoEdit(int id);

    void gotoCreate();

    void showTabs(List<Tab> tabsList);

    void deleteItemAt(int position);

    void updateItemAt(int position, Tab item);

    void askAName(String name, DialogValue.OnSaveListener callback);

    void askYesNoQuestion(String message, DialogConfirmation.OnYesClick callback);
}
