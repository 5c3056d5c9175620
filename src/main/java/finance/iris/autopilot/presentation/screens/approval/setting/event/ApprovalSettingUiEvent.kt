/*
 * One-off events the approval settings screen emits: navigate up, or open support with a message.
 */
package finance.iris.autopilot.presentation.screens.approval.setting.event

sealed class ApprovalSettingUiEvent {
    data object NavigateUp : ApprovalSettingUiEvent()
    data class ContactSupport(
        val message: String,
        val isIntercomEnabled: Boolean,
    ) : ApprovalSettingUiEvent()
}
