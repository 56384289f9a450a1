/*
 * Sends the first line of the field's key twice, as "<cmd>=" and then "<cmd>?" on separate lines,
 * for any index: key "ab\n1" gives "ab=\nab?".
 */
package com.cybelia.hub.view_presenter.fragments.home.config

import com.cybelia.hub.communicators.BuildPayload
import com.cybelia.hub.models.Field
import java.util.Locale

class FragmentPagePresenterOnRemoteRemoveClickClosure1x1(private val field: Field?) : BuildPayload {
    override fun getPayload(index: Int): String {
        var command = field!!.key.split("\n").toTypedArray()[0]
        command = String.format(Locale.ENGLISH, "%s=\n%s?", command, command)

        return command
    }
}
