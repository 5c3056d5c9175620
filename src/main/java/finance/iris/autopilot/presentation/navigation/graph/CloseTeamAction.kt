/*
 * A file-private callable that, on each invocation, calls canGoBack on its navigator with no
 * arguments.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

private class CloseTeamAction(
    private val navigator: Navigator
) : () -> Unit {
    override fun invoke(
    ) {
        navigator.canGoBack()
    }
}
