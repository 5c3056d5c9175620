/*
 * One-off event that opens the OTP view with the phone number and an optional challenge id.
 */
package finance.iris.autopilot.presentation.screens.auth.signin.event

sealed class VerificationUiEvent {

    data class NavigateOPTView(
        val phoneNumber: String,
        val challengeId: String?,
    ) : VerificationUiEvent()

}
