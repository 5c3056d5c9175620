/*
 * One-off signals for the phone verification screen: go to the next screen or hide the keyboard.
 */
package finance.iris.autopilot.presentation.screens.kyc.verificationPhone.event

sealed class KycVerificationPhoneEvent {
    data object NavigateNextScreen: KycVerificationPhoneEvent()
    data object HideKeyboard: KycVerificationPhoneEvent()
}
