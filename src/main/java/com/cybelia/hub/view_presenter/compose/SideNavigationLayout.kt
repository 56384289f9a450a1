/*
 * Hosts a Compose side navigation menu inside a classic Android view layout. The layout's item
 * list, selected key and collapsed flag are collected as Compose state, so each new value redraws
 * the menu. Clicks flow back out: the menu button toggles the collapse state and item clicks go to
 * the listener. Both constructors build the same content.
 */
package com.cybelia.hub.view_presenter.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView

/**
 * The item, selection and collapse state, the listener and expand/collapse all come from
 * BaseNavigationLayout; this class only adds the Compose child view.
 */
class SideNavigationLayout : BaseNavigationLayout {

    /**
     * Constructor for creating the view in code; its body matches the XML constructor below, so a
     * change to one must be copied to the other.
     */
    constructor(context: Context) : super(context) {
        addView(ComposeView(context).apply {
            setContent {
                CybeliaTheme {
                    // The this@ qualifier makes clear these flows belong to the layout, not to the
                    // ComposeView that is the receiver of apply.
                    val items by this@SideNavigationLayout.items.collectAsState()
                    val selectedItem by this@SideNavigationLayout.selectedItem.collectAsState()
                    val isCollapsed by this@SideNavigationLayout.isCollapsed.collectAsState()
                    // expanded is the inverse of isCollapsed. The menu button calls expand() when
                    // collapsed and collapse() otherwise. An item click passes its index to the
                    // listener and is dropped when no listener is set.
                    SideNavigation(
                        menuItems = items,
                        selectedKey = selectedItem,
                        expanded = !isCollapsed,
                        onMenuButtonClick = {
                            if (isCollapsed) expand()
                            else collapse()
                        },
                        onItemClick = { index -> listener?.onMenuNavigationItemSelected(index) },
                    )
                }
            }
        })
    }

    /**
     * Constructor used when the view is inflated from XML with attributes; it builds the same
     * Compose tree as the first constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(ComposeView(context).apply {
            setContent {
                CybeliaTheme {
                    val items by this@SideNavigationLayout.items.collectAsState()
                    val selectedItem by this@SideNavigationLayout.selectedItem.collectAsState()
                    val isCollapsed by this@SideNavigationLayout.isCollapsed.collectAsState()
                    SideNavigation(
                        menuItems = items,
                        selectedKey = selectedItem,
                        expanded = !isCollapsed,
                        onMenuButtonClick = {
                            if (isCollapsed) expand()
                            else collapse()
                        },
                        onItemClick = { index -> listener?.onMenuNavigationItemSelected(index) },
                    )
                }
            }
        })
    }

}
