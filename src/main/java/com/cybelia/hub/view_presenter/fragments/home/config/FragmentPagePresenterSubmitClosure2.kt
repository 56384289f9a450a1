/*
 * Returns the builder's text as it stands when getPayload runs, so anything appended before
 * sending is included.
 */
package com.cybelia.hub.view_presenter.fragments.home.config

import com.cybelia.hub.communicators.BuildPayload

class FragmentPagePresenterSubmitClosure2(private val textCommand: StringBuilder) : BuildPayload {
    override fun getPayload(index: Int): String {
        return textCommand.toString()
    }
}
