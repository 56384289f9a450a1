/*
 * Uses the second line of the field's key as the payload for any index; a key without a newline
 * makes the indexing throw.
 */
package com.cybelia.hub.view_presenter.fragments.home.config

import com.cybelia.hub.communicators.BuildPayload
import com.cybelia.hub.models.Field

class FragmentPagePresenterOnRemoteAddClickClosure(private val field: Field?) : BuildPayload {
    override fun getPayload(index: Int): String {
        return field!!.key.split("\n")[1]
    }
}
