/*
 * Adapts the approval flow's child navigator into a route callback that calls navigateTo with the
 * given ScreenRoute and false, matching the forward moves in NewPositionEntry.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

internal class ScreenNavigateAction(
    private val navigator: ChildNavigator<ApprovalFlow>
) : (ScreenRoute) -> Unit {

    override fun invoke(route: ScreenRoute) {
        navigator.navigateTo(route, false)
    }
}
