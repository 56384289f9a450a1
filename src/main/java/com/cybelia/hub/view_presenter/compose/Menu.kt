/*
 * Draws the app's navigation menus with Jetpack Compose: a horizontal bottom bar of icons, and a
 * vertical side rail whose entries also show their titles when expanded. Both containers take an
 * array of MenuNavigation.MenuItem, highlight the entry whose key equals selectedKey, and report a
 * tap by passing that item's key to onItemClick. The caller holds the selection and expansion
 * state and must recompose with new values for the highlight or width to change. The item
 * composables only draw one entry and forward its tap, and two previews show sample five-item
 * menus.
 */
package com.cybelia.hub.view_presenter.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cybelia.hub.R

/**
 * Because selectedKey is 0 and the keys run from 1 to 5, no item matches, so every icon in this
 * preview is tinted gray.
 */
@Preview
@Composable
fun BottomNavPreview() {
    BottomNavigation(
        menuItems = arrayOf(
            MenuNavigation.MenuItem(
                1, "", R.drawable.nav_log, R.drawable.nav_log_select
            ),
            MenuNavigation.MenuItem(
                2, "", R.drawable.nav_config, R.drawable.nav_config_select
            ),
            MenuNavigation.MenuItem(
                3, "", R.drawable.nav_dashboard, R.drawable.nav_dashboard_select
            ),
            MenuNavigation.MenuItem(
                4, "", R.drawable.nav_device, R.drawable.nav_device_select
            ),
            MenuNavigation.MenuItem(
                5, "", R.drawable.nav_profile, R.drawable.nav_profile_select
            )
        ),
        selectedKey = 0,
        modifier = Modifier
            .width(500.dp)
            .height(70.dp),
        onItemClick = {}
    )
}

/**
 * Each item is selected by key equality. If two items share a key, both are highlighted, and if no
 * key matches, none is.
 */
@Composable
fun BottomNavigation(
    menuItems: Array<MenuNavigation.MenuItem>,
    selectedKey: Int,
    modifier: Modifier = Modifier,
    onItemClick: (Int) -> Unit
) {
    LTR {  // Force LTR layout
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each click lambda captures its own item's key, so onItemClick receives the item's
            // key rather than its array index.
            menuItems.forEach { menuItem ->
                BottomNavigationItem(
                    selected = menuItem.key == selectedKey,
                    iconRes = menuItem.iconRes,
                    title = menuItem.title,
                    onClick = { onItemClick(menuItem.key) }
                )
            }
        }
    }
}

@Composable
fun BottomNavigationItem(
    selected: Boolean,
    @DrawableRes iconRes: Int,
    title: String,
    onClick: () -> Unit
) {

    // Passing a new MutableInteractionSource with a null indication removes the ripple. The only
    // visible response to a tap is the tint change after the parent passes back a new selectedKey.
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // With 12.5dp of padding inside a 50dp box, the drawn icon is 25dp (50 − 2 × 12.5). The
        // title appears here only as the content description, never as visible text.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = title,
            modifier = Modifier
                .size(50.dp)
                .padding(12.5.dp),
            tint = colorResource(
                if (selected) R.color.selected_red else R.color.disable_gray
            )
        )
    }
}

@Preview
@Composable
fun SideNavPreview() {
    SideNavigation(
        menuItems = arrayOf(
            MenuNavigation.MenuItem(
                1, "Terminal", R.drawable.nav_log, R.drawable.nav_log_select
            ),
            MenuNavigation.MenuItem(
                2,
                "Configuration",
                R.drawable.nav_config,
                R.drawable.nav_config_select
            ),
            MenuNavigation.MenuItem(
                3, "Control", R.drawable.nav_dashboard, R.drawable.nav_dashboard_select
            ),
            MenuNavigation.MenuItem(
                4, "Devices", R.drawable.nav_device, R.drawable.nav_device_select
            ),
            MenuNavigation.MenuItem(
                5, "Profile", R.drawable.nav_profile, R.drawable.nav_profile_select
            )
        ),
        selectedKey = 0,
        expanded = true,
        onMenuButtonClick = {},
        onItemClick = {}
    )
}

/**
 * Unlike the bottom bar, this rail adds a menu button above the items, and each item's width
 * depends on expanded.
 */
@Composable
fun SideNavigation(
    menuItems: Array<MenuNavigation.MenuItem>,
    selectedKey: Int,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    onMenuButtonClick: () -> Unit,
    onItemClick: (Int) -> Unit
) {

    // animateContentSize animates the rail's width when expanded flips, because items take a fixed
    // 170dp width only while expanded.
    Column(
        modifier = modifier
            .animateContentSize()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Modifier order matters here. The 16dp start padding sits outside the clickable, so that
        // inset does not respond to taps. The tap area is the 40dp box, and the inner 3dp padding
        // shrinks the glyph to 34dp.
        Icon(
            imageVector = Icons.Filled.Menu,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp)
                .clickable { onMenuButtonClick() }
                .padding(3.dp),
            tint = colorResource(R.color.disable_gray)
        )

        // weight(1f) gives this column all the height left below the menu button, and the items
        // are centred vertically within that space.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            menuItems.forEach { menuItem ->
                SideNavigationItem(
                    expanded = expanded,
                    selected = menuItem.key == selectedKey,
                    iconRes = menuItem.iconRes,
                    title = menuItem.title,
                    onClick = { onItemClick(menuItem.key) }
                )
            }
        }
    }
}

@Composable
fun SideNavigationItem(
    expanded: Boolean,
    selected: Boolean,
    @DrawableRes iconRes: Int,
    title: String,
    onClick: () -> Unit
) {

    // In a collapsed row, the width wraps to 16 + 40 + 16 = 72dp of spacer, icon and spacer. In an
    // expanded row, the width is fixed at 170dp.
    Row(
        modifier = Modifier
            .height(60.dp)
            .then(if (expanded) Modifier.width(170.dp) else Modifier)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(16.dp))

        Icon(
            painter = painterResource(iconRes),
            contentDescription = title,
            modifier = Modifier
                .size(40.dp)
                .padding(3.dp),
            tint = colorResource(
                if (selected) R.color.selected_red else R.color.disable_gray
            )
        )

        Spacer(Modifier.width(16.dp))

        // This uses the same colour choice as the icon tint, so the text and the icon always match
        // in their selected or unselected state.
        val textColor = colorResource(
            if (selected) R.color.selected_red else R.color.disable_gray
        )
        // When collapsed, the title is not drawn, and it survives only as the icon's content
        // description.
        if (expanded) {
            Text(
                text = title,
                color = textColor
            )

            Spacer(Modifier.width(16.dp))
        }
    }
}
