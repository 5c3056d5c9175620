package finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.intent

/**
 * User actions passed to the view model; being sealed, a when over them is checked for every case.
 */
sealed class LPOAManualApprovalIntent {
    /**
     * Intent to indicate a back navigation action.
     *
     */
    data object NavigateBack : LPOAManualApprovalIntent()

    /**
     * Intent to indicate a request to continue anyway.
     *
     */
    data object PressedContinueAnyWay : LPOAManualApprovalIntent()

    /**
     * Intent to indicate a request to Request automatic trading action.
     *
     */
    data object PressedRequestAutomaticTrading : LPOAManualApprovalIntent()
}
