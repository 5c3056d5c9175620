/*
 * User and lifecycle actions the re-approval screen can send: initial load, picking a position by
 * id, submitting the approval, and dismissing the error or information sheet.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval.intent

sealed class ReApproveTradesIntent {
    data object LoadingInitialData : ReApproveTradesIntent()
    data class PositionSelected(val positionId: Int) : ReApproveTradesIntent()
    data object ApproveTradesSubmitted : ReApproveTradesIntent()
    data object DismissError : ReApproveTradesIntent()
    data object InformationIconPressed : ReApproveTradesIntent()
    data object InformationSheetDismissed : ReApproveTradesIntent()
}
