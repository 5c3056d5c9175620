/*
 * Draws one tab icon for a home route: the route's subtype picks both the drawable and the
 * accessibility label, and the icon is centered in a padded box. The box's background uses the
 * given color and an avatar shape, and the icon is tinted with the content color. Both colors
 * arrive as raw ULong values and are wrapped in Color only where they are used.
 */
package finance.iris.autopilot.presentation.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.Home
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.ProfileRoute

@Composable
fun AumFeeRecompose(
    backgroundColor: ULong,
    route: Home,
    colorContent: ULong,
) {
    val shape = AvatarShape(0)
    val modifier = Modifier
        .background(Color(backgroundColor), shape)
        .padding(8.dp)
    // The `when` has no else, so Home must be sealed, and each subtype needs its own branch here;
    // adding a new route stops this compiling until it gets an icon. HomeGraph reuses the landing
    // icon.
    val painter = painterResource(
        when (route) {
            is LandingRoute -> R.drawable.tab_landing
            is DiscoverRoute -> R.drawable.tab_search
            is ProfileRoute -> R.drawable.tab_profile
            is HomeGraph -> R.drawable.tab_landing
        }
    )
    // Unlike the icon lookup this falls back through else, so HomeGraph and any other subtype get
    // the landing label. For example, ProfileRoute gives "ProfileRoute tab icon".
    val description = when (route) {
        is LandingRoute -> "LandingRoute"
        is DiscoverRoute -> "DiscoverRoute"
        is ProfileRoute -> "ProfileRoute"
        else -> "LandingRoute"
    }
    // The box sizes to its content: the 22dp icon plus 8dp padding on each side gives a 38dp
    // square with the background behind it.
    Box(modifier, contentAlignment = Alignment.Center) {
        Icon(
            painter = painter,
            contentDescription = "$description tab icon",
            modifier = Modifier.size(22.dp),
            tint = Color(colorContent),
        )
    }
}
