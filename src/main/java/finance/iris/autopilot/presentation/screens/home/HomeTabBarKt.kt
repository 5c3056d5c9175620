package finance.iris.autopilot.presentation.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.Gray
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.AnimatedAlphaBox
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.navigation.route.Home
import finance.iris.autopilot.presentation.navigation.route.ProfileRoute
import finance.iris.autopilot.presentation.navigation.route.homeRoutes
import finance.iris.autopilot.presentation.screens.home.composable.InvertedTopRoundedShape
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun NavigationBar(
    selectedTab: () -> Home,
    onTabSelected: (Home) -> Unit,
    hasUnreadMessages: Boolean,
    modifier: Modifier = Modifier,
) {
    NavigationBar(
        modifier = Modifier
            .background(color = White, shape = InvertedTopRoundedShape(24f))
            .navigationBarsPadding()
            .height(78.dp)
            .testTag("navigationBarContent"),
        containerColor = White,
        contentColor = Black,
        tonalElevation = 0.dp,
        content = {
            homeRoutes.forEach { item ->
                val isSelected = selectedTab()::class == item::class
                NavigationBarItem(
                    colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = White,
                        selectedTextColor = White,
                        unselectedIconColor = White,
                        unselectedTextColor = White,
                        indicatorColor = Transparent // hide default oval
                    ),
                    selected = false,
                    onClick = { onTabSelected(item) },
                    interactionSource = null,
                    // icon composable
                    icon = { TabItem(item,  isSelected, hasUnreadMessages) },
                    label = {},
                )
            }
        }
    )
}

@Composable
fun TabItem(item: Home, isSelected: Boolean, hasUnreadMessages: Boolean) {
    val backgroundColor = if (isSelected) Gray else APColor.UnselectedTabBackground
    val iconColor = if (isSelected) White else Gray

    // The pointer dot marks unread messages on the discover tab
    AnimatedAlphaBox(
        visible = item is DiscoverRoute && hasUnreadMessages,
        width = 2.dp,
    ) {
        HomeTabIcon(
            backgroundColor = backgroundColor,
            iconColor = iconColor,
            item = item,
        )
    }
}

@Composable
fun ContentBox(modifier: Modifier = Modifier, content: @Composable (Modifier) -> Unit) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) { content(Modifier) }
}

/** The tab's icon (tab_landing, tab_search or tab_profile) tinted with [iconColor] on a round [backgroundColor]. */
@Composable
fun HomeTabIcon(backgroundColor: Color, iconColor: Color, item: Home) {
    val icon = when (item) {
        is DiscoverRoute -> R.drawable.tab_search
        is ProfileRoute -> R.drawable.tab_profile
        else -> R.drawable.tab_landing
    }
    Box(
        modifier = Modifier.size(48.dp).background(color = backgroundColor, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painter = painterResource(icon), contentDescription = null, tint = iconColor)
    }
}
