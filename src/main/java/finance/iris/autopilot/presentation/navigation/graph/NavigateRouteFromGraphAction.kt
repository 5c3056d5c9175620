/*
 * A route-taking callable: invoking it with a ScreenRoute calls navigateTo on the held navigator
 * with that route and false.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

class NavigateRouteFromGraphAction(
    private val navigator: Navigator
) : (ScreenRoute) -> Unit {
    override fun invoke(route: ScreenRoute) {
        navigator.navigateTo(route = route, false)
    }
}
