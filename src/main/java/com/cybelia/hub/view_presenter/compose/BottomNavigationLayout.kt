/*
 * Shows the base layout's menu state as a Compose bottom navigation bar. Each constructor adds one
 * ComposeView child that collects items and selectedItem inside CybeliaTheme. As a result, the bar
 * recomposes whenever addMenuItem or select changes them. Taps are passed to listener as an index.
 * isCollapsed is not collected here, so collapse and expand have no visible effect on this bar.
 */
package com.cybelia.hub.view_presenter.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView

class BottomNavigationLayout : BaseNavigationLayout {
    constructor(context: Context) : super(context) {
        addView(
            ComposeView(context).apply {
                setContent {
                    CybeliaTheme {
                        val items by items.collectAsState()
                        val selectedItem by selectedItem.collectAsState()
                        // listener is read on each tap, so one set after construction still gets
                        // clicks; with none set, taps are dropped.
                        BottomNavigation(
                            menuItems = items,
                            selectedKey = selectedItem,
                            onItemClick = { index ->
                                listener?.onMenuNavigationItemSelected(index)
                            }
                        )
                    }
                }
            }
        )
    }

    /**
     * Same content as the one-argument constructor; this form is used when the view is inflated
     * from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(
            ComposeView(context).apply {
                setContent {
                    CybeliaTheme {
                        val items by items.collectAsState()
                        val selectedItem by selectedItem.collectAsState()
                        BottomNavigation(
                            menuItems = items,
                            selectedKey = selectedItem,
                            onItemClick = { index ->
                                listener?.onMenuNavigationItemSelected(index)
                            }
                        )
                    }
                }
            }
        )
    }
}
