/*
 * Route-taking navigateTo callback for the portfolio traded screen; every route goes unchanged to
 * navigator.navigateTo2 with false as the second argument.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

internal class SettingsNavigateAction(private val navigator: Navigator): (ScreenRoute) -> Unit {
    override fun invoke(route: ScreenRoute) {
        navigator.navigateTo2(route, false)
    }
}
