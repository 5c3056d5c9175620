/*
 * Adapts the approval flow's child navigator into the done callback of the congratulations screen,
 * and each call invokes goBack, just as the back action does.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow

internal class CongratsDoneAction(
    private val navigator: ChildNavigator<ApprovalFlow>
) : () -> Unit {

    override fun invoke() {
        navigator.goBack()
    }
}
