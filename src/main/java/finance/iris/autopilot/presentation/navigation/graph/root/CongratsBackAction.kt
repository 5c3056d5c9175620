/*
 * Adapts the approval flow's child navigator into a no-argument back callback, and each call
 * invokes goBack on that navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow

internal class CongratsBackAction(private val navigator: ChildNavigator<ApprovalFlow>) : () -> Unit {

    override fun invoke() {
        navigator.goBack()
    }
}
