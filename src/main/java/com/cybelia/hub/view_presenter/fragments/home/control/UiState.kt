/*
 * Holds one LiveData flag, initially false, kept in the companion object.
 */
package com.cybelia.hub.view_presenter.fragments.home.control

import androidx.lifecycle.MutableLiveData

class UiState {

    companion object {
        val tabHasFullscreenBackground = MutableLiveData<Boolean>(false)
    }

}
