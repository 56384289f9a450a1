/*
 * Supplies a ViewModelProvider with TabVM instances, each built around the one TabDao passed to
 * this factory.
 */
package com.cybelia.hub.view_presenter.activities.create_edit_tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cybelia.hub.database.TabDao

class TabVmFactory(private val tabDao: TabDao) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts TabVM or any of its supertypes; any other class reaches the exception.
        if (modelClass.isAssignableFrom(TabVM::class.java)) {
            return TabVM(tabDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
