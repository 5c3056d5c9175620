/*
 * Callback that asks the approval flow's child navigator, not the root one, to open
 * DetailNewPositionRoute, passing false as the second argument.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.DetailNewPositionRoute

public class ChildNavigateDetailNewPosition(
  private val navigator: ChildNavigator<ApprovalFlow>,
) : Function0<Unit> {
  override fun invoke() {
    navigator.navigateTo(DetailNewPositionRoute, false)
  }
}
