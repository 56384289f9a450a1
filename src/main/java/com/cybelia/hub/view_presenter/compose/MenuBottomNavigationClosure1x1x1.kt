/*
 * A bound handler that, when invoked, passes the key of items[index] to onSelected.
 */
package com.cybelia.hub.view_presenter.compose

internal class MenuBottomNavigationClosure1x1x1(
    val onSelected: (Int) -> Unit,
    val items: Array<MenuNavigation.MenuItem>,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        onSelected(items[index].key)
    }
}
