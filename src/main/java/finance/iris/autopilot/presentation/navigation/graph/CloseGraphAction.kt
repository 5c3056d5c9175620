/*
 * A no-argument callable that, when invoked, calls canGoBack on the injected navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

private class CloseGraphAction(
    private val navigator: Navigator
) : () -> Unit {
    override fun invoke(
    ) {
        navigator.canGoBack()
    }
}
