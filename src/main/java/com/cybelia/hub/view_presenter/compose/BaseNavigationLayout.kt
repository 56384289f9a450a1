/*
 * Keeps menu navigation state in state flows that a subclass's UI can collect. The state is the
 * item array, the selected index (starting at 0) and a collapsed flag that starts true. The
 * MenuNavigation calls only update these flows or store the listener. Nothing here draws anything
 * or calls the listener.
 */
package com.cybelia.hub.view_presenter.compose

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("MemberVisibilityCanBePrivate")
open class BaseNavigationLayout : FrameLayout, MenuNavigation {
    var listener: MenuNavigation.OnMenuNavigationItemSelectedListener? = null

    private var _items = MutableStateFlow<Array<MenuNavigation.MenuItem>>(emptyArray())
    val items: StateFlow<Array<MenuNavigation.MenuItem>> = _items

    private var _selectedItem = MutableStateFlow(0)
    val selectedItem: StateFlow<Int> = _selectedItem

    private var _isCollapsed = MutableStateFlow(true)
    val isCollapsed: StateFlow<Boolean> = _isCollapsed

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun addMenuItem(menuItem: MenuNavigation.MenuItem) {
        // Builds a new array so the flow sees a changed value and emits; a duplicate item is still
        // appended.
        _items.value = _items.value.plus(menuItem)
    }

    override fun collapse() {
        _isCollapsed.value = true
    }

    override fun expand() {
        _isCollapsed.value = false
    }

    override fun getSelectedItemKey(): Int = _selectedItem.value

    override fun select(index: Int) {
        // The index is stored without being checked against items.
        _selectedItem.value = index
    }

    override fun setMenuNavigationItemSelected(listener: MenuNavigation.OnMenuNavigationItemSelectedListener) {
        this.listener = listener
    }
}
