/*
 * User actions sent to the phone verification model: updating the entered code, moving on, asking
 * for a new code, and closing an error.
 */
package finance.iris.autopilot.presentation.screens.kyc.verificationPhone.intent

sealed class KycVerificationPhoneIntent {
    data class UpdateOtpCode(val phoneNumber: String): KycVerificationPhoneIntent()
    data object NavigateNextScreen: KycVerificationPhoneIntent()
    data object ResendOtpCode: KycVerificationPhoneIntent()
    data object DismissError: KycVerificationPhoneIntent()
}
