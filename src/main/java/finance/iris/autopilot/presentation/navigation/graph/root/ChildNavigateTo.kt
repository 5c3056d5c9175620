/*
 * General form of the child callbacks: it opens whatever route it is given through the approval
 * flow's child navigator, always with false as the second argument.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

public class ChildNavigateTo(
  private val navigator: ChildNavigator<ApprovalFlow>,
) : Function1<ScreenRoute, Unit> {
  override fun invoke(route: ScreenRoute) {
    navigator.navigateTo(route, false)
  }
}
