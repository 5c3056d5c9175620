/*
 * One-off navigation events: open a position overview by trigger id, or go back.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval.event

sealed class ReApproveTradesEvent {
    data class NavigateToPositionOverview(val triggerId: Int) : ReApproveTradesEvent()
    data object BackPressed : ReApproveTradesEvent()
}
