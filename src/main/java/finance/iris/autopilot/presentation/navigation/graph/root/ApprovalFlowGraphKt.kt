/*
 * Wires the approval screens into navigation at two levels. approvalFlowGraph registers two keys
 * on the root entry provider. ApprovalFlowGraph opens ApprovalSharedEntry, which creates the
 * shared view model, a back stack starting at the graph's start route and a child navigator, then
 * calls ApprovalFlowGraphContent. That content maps seven flow keys to entry classes, and each
 * gets the child navigator. The new position, order animation, congrats and detail new position
 * entries also share one view model instance, so state written by one of those screens is seen by
 * the others.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.common.NavTransitions
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlowGraph
import finance.iris.autopilot.presentation.navigation.route.ApprovalSettingRoute
import finance.iris.autopilot.presentation.navigation.route.CongratsRoute
import finance.iris.autopilot.presentation.navigation.route.DetailNewPositionRoute
import finance.iris.autopilot.presentation.navigation.route.NewPositionRoute
import finance.iris.autopilot.presentation.navigation.route.OrderAnimationRoute
import finance.iris.autopilot.presentation.navigation.route.ReApprovalDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ReApprovalRoute
import finance.iris.autopilot.presentation.navigation.route.TradesQueuedRoute
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel

/**
 * Registers the approval flow (its own back stack, see [ApprovalSharedEntry]) and the approval
 * setting screen.
 */
fun EntryProviderScope<NavKey>.approvalFlowGraph(navigator: Navigator) {
  // Each call wraps the root navigator in a new ApprovalSharedEntry, which holds nothing else, so
  // the flow's back stack and view model come from what it remembers and from Hilt. The route
  // passed on is the ApprovalFlowGraph key, and that entry casts it back to ApprovalFlowGraph.
  entry<ApprovalFlowGraph> { route -> ApprovalSharedEntry(navigator)(route) }
  // The setting screen gets the root navigator, so its callbacks act on the root stack and not on
  // the approval flow's child stack.
  entry<ApprovalSettingRoute> { route -> ApprovalSettingEntry(navigator)(route) }
}

/**
 * Shows the approval flow's own back stack. Keys are turned into entries only through the given
 * child navigator; screens that share state get [approvalSharedViewModel].
 */
@Composable
public fun ApprovalFlowGraphContent(
  backStack: NavBackStack<NavKey>,
  childNavigator: ChildNavigator<ApprovalFlow>,
  approvalSharedViewModel: ApprovalSharedViewModel,
) {
  // Back presses go to the child navigator, so the display never pops the root stack itself.
  StandardNavDisplay(
    backStack = backStack,
    onBack = { childNavigator.canGoBack() },
    transition = NavTransitions.screenTransition,
    entries = {
      entry<NewPositionRoute> { NewPositionEntry(childNavigator, approvalSharedViewModel)(it) }
      entry<OrderAnimationRoute> { OrderAnimationEntry(approvalSharedViewModel, childNavigator)(it) }
      entry<CongratsRoute> { CongratsEntry(approvalSharedViewModel, childNavigator)(it) }
      entry<TradesQueuedRoute> { TradesQueuedEntry(childNavigator)(it) }
      entry<ReApprovalRoute> { ReApproveTradesEntry(childNavigator)(it) }
      entry<ReApprovalDetailRoute> { ReApprovalDetailEntry(childNavigator)(it) }
      entry<DetailNewPositionRoute> { DetailNewPositionEntry(childNavigator, approvalSharedViewModel)(it) }
    },
  )
}
