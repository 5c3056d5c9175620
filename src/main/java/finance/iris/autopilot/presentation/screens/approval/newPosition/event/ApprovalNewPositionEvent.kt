/*
 * Sealed set of one-off outcomes for the new-position approval screen: three parameterless
 * navigation targets, plus approve or reject results carrying a position name.
 */
package finance.iris.autopilot.presentation.screens.approval.newPosition.event

sealed class ApprovalNewPositionEvent {
	data object NavigateToDetail : ApprovalNewPositionEvent()
	data object NavigateToAnimation : ApprovalNewPositionEvent()
	data object NavigateToHoodModeLearnMore: ApprovalNewPositionEvent()
	data class ApprovePosition(val name: String) : ApprovalNewPositionEvent()
	data class RejectPosition(val name: String) : ApprovalNewPositionEvent()
}
