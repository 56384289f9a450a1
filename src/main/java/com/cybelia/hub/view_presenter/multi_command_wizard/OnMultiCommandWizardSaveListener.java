/*
 * Declares a single callback that receives a multi-command string on save.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard;

public interface OnMultiCommandWizardSaveListener {
    void onSave(String multiCommand);
}
