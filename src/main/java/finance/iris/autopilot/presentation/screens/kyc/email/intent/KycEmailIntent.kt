/*
 * User actions the email step accepts: edit the address, continue, or dismiss the shown error.
 */
package finance.iris.autopilot.presentation.screens.kyc.email.intent

sealed class KycEmailIntent {
    data class UpdateEmail(val email: String) : KycEmailIntent()
    data object NavigateNextScreen : KycEmailIntent()
    data object DismissError : KycEmailIntent()
}
