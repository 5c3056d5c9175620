/*
 * One-off signals the email step sends to its screen: hide the keyboard or move on.
 */
package finance.iris.autopilot.presentation.screens.kyc.email.event

sealed class KycEmailEvent {
    data object HideKeyboard : KycEmailEvent()
    data object NavigateNextScreen : KycEmailEvent()
}
