/*
 * A callback with no arguments that does nothing when invoked.
 */
package com.cybelia.hub.view_presenter.activities.settings

internal object FragmentSettingsOnPasscodeClickClosure2 : () -> Unit {
    override fun invoke() {
        //no op
    }

}
