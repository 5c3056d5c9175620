package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.NavDisplay
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel

/**
 * Shows the approval flow's own back stack. Keys are turned into entries only by the given child
 * navigator.
 */
@Composable
public fun ApprovalFlowGraphContent(
  backStack: NavBackStack<NavKey>,
  childNavigator: ChildNavigator<ApprovalFlow>,
  approvalSharedViewModel: ApprovalSharedViewModel,
) {
  // Bound to this child navigator, so the display never resolves keys through the root navigator.
  val entryProvider: (NavKey) -> NavEntry<NavKey> = childNavigator::entryProvider

  NavDisplay(
    backStack = backStack,
    entryDecorators = appEntryDecorators(),
    entryProvider = entryProvider
  )
}
