/*
 * Adapts a Navigator into a reusable route callback. Each route goes to navigateTo with false as
 * the second argument, while DiscoverOnSelect passes true.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

/**
 * Navigation action that navigates to the given route.
 */
private class NavigateToRouteAction(private val navigator: Navigator) : (ScreenRoute) -> Unit {
    override fun invoke(route: ScreenRoute) {
        navigator.navigateTo(route, false)
    }
}
