package finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.event

/**
 * Sealed, so every when over these events must handle each case; adding a case breaks such whens
 * until they cover it.
 */
sealed class LPOAManualApprovalEvent {
    /**
     * Event indicating that the back navigation action should be triggered.
     *
     */
    data object NavigateBack : LPOAManualApprovalEvent()

    /**
     * Event indicating that the user wants to contact support.
     *
     * @property isIntercomEnabled flag to indicate if intercom is enabled.
     * @constructor Creates a contact support event.
     */
    data class ContactSupport(
        val isIntercomEnabled: Boolean
    ) : LPOAManualApprovalEvent()

    /**
     * Event indicating that the continue action should be triggered.
     *
     */
    data object PressedContinueAnyWay : LPOAManualApprovalEvent()
}
