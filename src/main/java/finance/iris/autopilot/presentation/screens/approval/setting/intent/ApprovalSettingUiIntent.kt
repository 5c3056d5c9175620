/*
 * User intents for the approval settings screen, covering navigation, loading initial and
 * institution execution data, dismissing errors, dialogs and the automatic-trading prompt,
 * permission changes and a support request.
 */
package finance.iris.autopilot.presentation.screens.approval.setting.intent

sealed class ApprovalSettingUiIntent {
    data object NavigateUp : ApprovalSettingUiIntent()
    data object LoadInitialData : ApprovalSettingUiIntent()
    data object DismissError : ApprovalSettingUiIntent()

    data class RequestUpdatePermission(val isEnabled: Boolean) : ApprovalSettingUiIntent()
    data class UpdatePermissionApproval(val isEnabled: Boolean) : ApprovalSettingUiIntent()
    data object DismissDialog : ApprovalSettingUiIntent()

    data object LoadInstitutionExecution : ApprovalSettingUiIntent()
    data object DismissSchwabAutomaticTrading : ApprovalSettingUiIntent()
    /**
     * Callers that omit message get the fixed agreement-rejection text as the default.
     */
    data class ContactSupport(val message: String = "My Agreement was Rejected by Schwab, get more information.") : ApprovalSettingUiIntent()
}
