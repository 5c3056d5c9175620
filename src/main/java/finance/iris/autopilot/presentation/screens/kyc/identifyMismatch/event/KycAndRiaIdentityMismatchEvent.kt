/*
 * Lists the navigation actions of the identity-mismatch screen as payload-free singleton objects,
 * so a handler can match each one by type and cover all five exhaustively.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.event

sealed class KycAndRiaIdentityMismatchEvent {
    data object PressedBack : KycAndRiaIdentityMismatchEvent()

    data object NavigateSuccessUpdate : KycAndRiaIdentityMismatchEvent()

    data object NavigateToChatWithSupport : KycAndRiaIdentityMismatchEvent()

    data object NavigateToContactUs : KycAndRiaIdentityMismatchEvent()

    data object NavigateToConnectOtherBroker : KycAndRiaIdentityMismatchEvent()

}
