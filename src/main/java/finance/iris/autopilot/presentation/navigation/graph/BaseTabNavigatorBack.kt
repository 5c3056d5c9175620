/*
 * Adapts the home child navigator into a no-argument callback: each invocation calls canGoBack,
 * the same call the home graph uses for back handling.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.Home

private class BaseTabNavigatorBack(
    private val navigator: ChildNavigator<Home>
) : () -> Unit {
    override fun invoke() {
        navigator.canGoBack()
    }
}
