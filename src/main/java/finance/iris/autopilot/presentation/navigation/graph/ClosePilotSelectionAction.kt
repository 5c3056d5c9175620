/*
 * A public no-argument callable that calls canGoBack on the held navigator each time it runs.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

class ClosePilotSelectionAction(
    private val navigator: Navigator
) : () -> Unit {
    override fun invoke(
    ) {
        navigator.canGoBack()
    }
}
