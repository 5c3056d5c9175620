/*
 * Effects for a phone-number screen: hide the keyboard, go forward, or open sign-in with a number.
 */
package finance.iris.autopilot.presentation.screens.kyc.phone.event

sealed class KycPhoneNumberEvent {
    data object HideKeyboard : KycPhoneNumberEvent()

    data object NavigateNextScreen : KycPhoneNumberEvent()

    data class NavigateToSignIn(val singleScreen: Boolean, val phoneNumber: String) : KycPhoneNumberEvent()
}
