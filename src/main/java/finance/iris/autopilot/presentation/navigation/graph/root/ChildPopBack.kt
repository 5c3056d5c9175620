/*
 * Back callback for screens inside the approval flow that calls the child navigator's canGoBack
 * and ignores what it returns.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow

public class ChildPopBack(
  private val navigator: ChildNavigator<ApprovalFlow>,
) : Function0<Unit> {
  override fun invoke() {
    navigator.canGoBack()
  }
}
