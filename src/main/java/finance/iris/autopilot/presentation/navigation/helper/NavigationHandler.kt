package finance.iris.autopilot.presentation.navigation.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

/**
 * Carries the navigator and the deeplink interceptor that the main screen's deeplink and route
 * listeners share.
 */
class NavigationHandler(
    val navigator: Navigator,
    val interceptDeeplink: (String) -> String,
) {
    /**
     * Pushes a route parsed from a deeplink or redirection.
     */
    fun handleRoute(route: ScreenRoute) {
        navigator.navigateTo(route, false)
    }
}

/**
 * Keyed on the navigator, so one handler survives recompositions for the same back stack.
 */
@Composable
fun rememberNavigationHandler(
    navigator: Navigator,
    interceptDeeplink: (String) -> String,
): NavigationHandler = remember(navigator) { NavigationHandler(navigator, interceptDeeplink) }
