/*
 * Sealed set of user actions for the approval screen. Per-position choices identify a position by
 * an integer trigger key, while submit, error dismissal and banner press carry no data.
 */
package finance.iris.autopilot.presentation.screens.approval.newPosition.intent

sealed class ApprovalNewPositionIntent {
	data class SelectPosition(val triggerKey: Int) : ApprovalNewPositionIntent()
	data class ApprovalPosition(val triggerKey: Int) : ApprovalNewPositionIntent()
	data class DeniedPosition(val triggerKey: Int) : ApprovalNewPositionIntent()
	data object SubmitChanges : ApprovalNewPositionIntent()
	data object DismissError : ApprovalNewPositionIntent()
	data object PressedHoodModeBanner : ApprovalNewPositionIntent()
}
