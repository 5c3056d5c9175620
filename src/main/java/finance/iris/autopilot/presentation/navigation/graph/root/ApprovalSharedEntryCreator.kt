/*
 * Creation callback for hiltViewModel that passes the stored route, cast to ApprovalFlowGraph, to
 * the assisted factory.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.route.ApprovalFlowGraph
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel

public class ApprovalSharedEntryCreator(
  private val route: ScreenRoute,
) : Function1<ApprovalSharedViewModel.Factory, ApprovalSharedViewModel> {
  /**
   * ApprovalSharedEntry casts the same route again to read startRoute, so both casts succeed or
   * fail together.
   */
  override fun invoke(factory: ApprovalSharedViewModel.Factory): ApprovalSharedViewModel =
    factory.create(route as ApprovalFlowGraph)
}
