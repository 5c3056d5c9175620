package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

/**
 * Navigation action that hands back handling to the navigator.
 */
private class NavigatorCanGoBackAction(private val navigator: Navigator) : () -> Unit {
    /**
     * Whatever canGoBack() returns is discarded by this action.
     */
    override fun invoke() {
        navigator.canGoBack()
    }
}
