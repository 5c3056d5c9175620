/*
 * Navigation action that sends the navigator to any given route, passing the caller's removeSelf
 * flag through as replaceWith.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

class PaywallNavigateAction(
    private val navigator: NavigatorInterface
) : Function2<ScreenRoute, Boolean, Unit> {
    override fun invoke(route: ScreenRoute, removeSelf: Boolean) {
        navigator.navigateTo2(route, replaceWith = removeSelf)
    }
}
