/*
 * Declares the user actions the KYC name screen accepts: moving on, dismissing an error, and
 * editing either name.
 */
package finance.iris.autopilot.presentation.screens.kyc.name.intent

sealed class KycNameIntent {
    data object NavigateNextScreen : KycNameIntent()
    data object DismissError : KycNameIntent()
    data class UpdateFirstName(val firstName: String) : KycNameIntent()
    data class UpdateLastName(val lastName: String) : KycNameIntent()
}
