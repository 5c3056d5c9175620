/*
 * Turns Navigator into a (ScreenRoute) -> Unit callback. Each call pushes the given route through
 * navigateTo2 with false, so the caller needs no navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

class SubscriptionProfileGraph_12_4_1(private val navigator: Navigator) : (ScreenRoute) -> Unit {
    override fun invoke(route: ScreenRoute) {
        navigator.navigateTo2(route, false)
    }
}
