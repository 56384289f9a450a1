package com.cybelia.hub.view_presenter.fragments.home.config

import com.cybelia.hub.communicators.BuildPayload

class FragmentPagePresenterRefreshClosure2(private val skipFirst: Boolean, private val commands: StringBuilder) : BuildPayload {
    override fun getPayload(index: Int): String {
        // When skipFirst is set, the payload for index 1 is left empty
        return if (!skipFirst || index != 1) {
            commands.toString()
        } else {
            ""
        }
    }
}
