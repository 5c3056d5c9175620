/*
 * Adapts the approval flow's child navigator into a no-argument callback, and each call invokes
 * the navigator's canGoBack.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow

internal class ApprovalCloseAction(private val navigator: ChildNavigator<ApprovalFlow>) : () -> Unit {

    override fun invoke() {
        navigator.canGoBack()
    }
}
