package com.cybelia.hub.view_presenter.fragments.home.config

import com.cybelia.hub.communicators.BuildPayload

/**
 * The builder is read each time a payload is built, so text appended after construction is sent
 * too.
 */
class FragmentPagePresenterRefreshClosure2(private val skipFirst: Boolean, private val commands: StringBuilder) : BuildPayload {
    override fun getPayload(connectionType: Int): String {
        // When skipFirst is set, the payload for connection type 1 (SMS) is left empty
        return if (!skipFirst || connectionType != 1) {
            commands.toString()
        } else {
            ""
        }
    }
}
