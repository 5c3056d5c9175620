/*
 * Adapts the approval flow's child navigator into the close callback of the trades-queued screen,
 * and each call invokes canGoBack.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow

internal class TradesQueuedCloseAction(
    private val navigator: ChildNavigator<ApprovalFlow>
) : () -> Unit {

    override fun invoke() {
        navigator.canGoBack()
    }
}
