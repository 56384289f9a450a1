/*
 * Builds a payload that is always the field's key, whatever line number is passed; a null key
 * throws.
 */
package com.cybelia.hub.view_presenter.fragments.home.config

import com.cybelia.hub.communicators.BuildPayload
import com.cybelia.hub.models.Field

class FragmentPagePresenterOnActionButtonClickYesClickClosure1x1(private val field: Field) :
    BuildPayload {
    override fun getPayload(line: Int): String {
        return field.key!!
    }
}
