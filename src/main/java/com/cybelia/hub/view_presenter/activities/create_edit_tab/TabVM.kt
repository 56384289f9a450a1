/*
 * Keeps the tab being created or edited in a StateFlow, and every setter swaps in an edited copy
 * rather than mutating the current one. load picks create or edit mode from the tab id, and save
 * either rejects a blank title or writes through TabDao.
 */
package com.cybelia.hub.view_presenter.activities.create_edit_tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cybelia.hub.database.TabDao
import com.cybelia.hub.models.MString
import com.cybelia.hub.models.Tab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TabVM(val tabDao: TabDao) : ViewModel() {
    private val _tab = MutableStateFlow<Tab?>(null)
    val tab: StateFlow<Tab?> = _tab

    val _nameError = MutableStateFlow(false)
    val nameError: StateFlow<Boolean> = _nameError

    /**
     * Set by load and read by save to choose between insert and update.
     */
    var creating = true

    fun load(deviceId: Int, tabId: Int) {
        creating = tabId == -1

        viewModelScope.launch(Dispatchers.Default) {
            // A new tab starts removable, visible, fullscreen (imageType 1) and with an empty
            // title.
            _tab.value = if (tabId == -1) {
                Tab().apply {
                    this.deviceId = deviceId
                    isRemovable = true
                    isVisible = true
                    imageType = 1
                    title = MString()
                }
            } else {
                tabDao.getTab(tabId)
            }
        }
    }

    fun save(): Boolean {
        // A null tab or a null title counts as blank.
        if ((_tab.value?.title?.get() ?: "").isBlank()) {
            _nameError.value = true
            return false
        } else {
            if (creating) {
                tabDao.insertTab(_tab.value)
            } else {
                tabDao.updateTab(_tab.value)
            }
            return true
        }
    }

    fun setIcon(iconId: Int) {
        // While the tab is still null, the copy chain leaves it null.
        _tab.value = _tab.value?.copy()?.apply { icon = iconId }
    }

    fun setImage(image: String) {
        _tab.value = _tab.value?.copy()?.apply { this.image = image }
    }

    fun setImageType(type: Int) {
        _tab.value = _tab.value?.copy()?.apply { imageType = type }
    }

    fun setName(name: String) {
        _tab.value = _tab.value?.copy()?.apply {
            // Creates a title first when it is missing, so the name always has somewhere to go.
            if (title == null) title = MString()
            title?.put(value = name)
        }
    }
}
