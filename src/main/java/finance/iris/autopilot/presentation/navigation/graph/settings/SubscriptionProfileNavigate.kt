/*
 * Forwards a route to navigator.navigateTo2 with replaceWith = false, so every navigation through
 * this handler passes the same flag.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

internal class SubscriptionProfileNavigate(private val navigator: Navigator) : (ScreenRoute) -> Unit {
    override fun invoke(route: ScreenRoute) {
        navigator.navigateTo2(
            route = route,
            replaceWith = false
        )
    }
}
