/*
 * User actions for the phone-number step: editing the number, going forward or to sign-in, and
 * closing the error or the already-registered modal.
 */
package finance.iris.autopilot.presentation.screens.kyc.phone.intent

sealed class KycPhoneNumberIntent {
    data class UpdatePhoneNumber(val phoneNumber: String) : KycPhoneNumberIntent()

    data object NavigateNextScreen : KycPhoneNumberIntent()

    data object NavigateToSignIn : KycPhoneNumberIntent()

    data object DismissError : KycPhoneNumberIntent()

    data object DismissAlreadyRegisteredAccountModal : KycPhoneNumberIntent()
}
