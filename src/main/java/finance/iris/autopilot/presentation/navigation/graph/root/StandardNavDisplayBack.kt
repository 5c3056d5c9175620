/*
 * Wraps a child navigator as a no-argument callback that calls its canGoBack when invoked.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator

class StandardNavDisplayBack(private val navigator: ChildNavigator<*>) : () -> Unit {
    override fun invoke() {
        navigator.canGoBack()
    }
}
