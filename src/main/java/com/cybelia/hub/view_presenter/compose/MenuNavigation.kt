package com.cybelia.hub.view_presenter.compose

interface MenuNavigation {
    /**
     * Adds a menu item to the navigation.
     */
    fun addMenuItem(menuItem: MenuItem)

    /**
     * Expands the navigation menu.
     */
    fun expand()

    /**
     * Collapses the navigation menu.
     */
    fun collapse()

    /**
     * Registers the listener notified with the selected item's key.
     */
    fun setMenuNavigationItemSelected(
        listener: OnMenuNavigationItemSelectedListener
    )

    /**
     * Takes a MenuItem key, not a position in the menu.
     */
    fun select(itemKey: Int)

    /**
     * Returns a key in the same space as MenuItem.key.
     */
    fun getSelectedItemKey(): Int
    /**
     * Represents a menu item in the navigation.
     */
    data class MenuItem(val key: Int, val title: String, val iconRes: Int, val selectedIconRes: Int = -1)
    /**
     * Notified with the key of the selected menu item.
     */
    interface OnMenuNavigationItemSelectedListener {
        fun onMenuNavigationItemSelected(itemKey: Int)
    }
}
