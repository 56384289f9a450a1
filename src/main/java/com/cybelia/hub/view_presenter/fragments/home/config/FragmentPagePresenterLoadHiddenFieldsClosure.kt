/*
 * Filters a loaded field list in place, dropping fields that fail checkVersion when version is
 * above -1 and attaching presenter options to fields of type 6, 61 or 7, then stores it as
 * presenter.hiddenFields without touching the view.
 */
package com.cybelia.hub.view_presenter.fragments.home.config

import com.cybelia.hub.models.Field

internal class FragmentPagePresenterLoadHiddenFieldsClosure(
    private val version: Int,
    private val presenter: FragmentPagePresenter
) : (List<Field>) -> Unit {

    override fun invoke(ff: List<Field>) {
        // the loaded list is filtered in place
        val filteredFields = ff as ArrayList<Field>
        // Reverse order lets removeAt run without skipping items.
        for (i in filteredFields.indices.reversed()) {
            if (version > -1 && !filteredFields[i].checkVersion(version)) {
                filteredFields.removeAt(i)
            } else if (filteredFields[i].type == 6 || filteredFields[i].type == 61 || filteredFields[i].type == 7) {
                filteredFields[i].setOptions(presenter.getOptions(filteredFields[i].id))
            }
        }
        presenter.hiddenFields = filteredFields
    }
}
