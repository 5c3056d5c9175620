package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator

/** Back handler that delegates to the child navigator. */
class CanGoBackAction(
    private val navigator: ChildNavigator<*>,
) : () -> Unit {
    override fun invoke() {
        navigator.canGoBack()
    }
}
