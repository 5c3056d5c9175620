package finance.iris.autopilot.presentation.navigation.helper

import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlowGraph
import finance.iris.autopilot.presentation.navigation.route.NewPositionRoute
import finance.iris.autopilot.presentation.navigation.route.ReApprovalRoute
import finance.iris.autopilot.presentation.navigation.route.TradesQueuedRoute

/**
 * The approval flow graph, started on the list that matches the pending position type; the type
 * travels as its name (read back with PendingPositionType.fromString).
 */
fun approvalFlowGraph(pendingPositionType: PendingPositionType): ApprovalFlowGraph =
    ApprovalFlowGraph(
        startRoute = when (pendingPositionType) {
            PendingPositionType.POSITIONS_TO_REVIEW -> NewPositionRoute
            PendingPositionType.POSITIONS_TO_REAPPROVE -> ReApprovalRoute
            PendingPositionType.TRADES_QUEUED_WHILE_CLOSED -> TradesQueuedRoute
        },
        approvalFlowType = pendingPositionType.name,
    )
