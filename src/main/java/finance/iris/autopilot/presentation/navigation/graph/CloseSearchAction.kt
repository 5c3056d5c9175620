/*
 * Wraps a navigator as a no-argument callable; invoking it calls canGoBack and returns nothing.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

class CloseSearchAction(private val navigator: Navigator) : () -> Unit {
    override fun invoke(
    ) {
        navigator.canGoBack()
    }
}
