/*
 * A Boolean-returning callable that hands the navigator's canGoBack result back to whoever invokes
 * it.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

class PopBackResultAction(
    private val navigator: Navigator
) : () -> Boolean {
    override fun invoke(
    ): Boolean {
        return navigator.canGoBack()
    }
}
