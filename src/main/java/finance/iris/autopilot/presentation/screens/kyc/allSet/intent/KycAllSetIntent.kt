/*
 * Lists the user actions the all-set screen accepts: continuing, or dismissing an error.
 */
package finance.iris.autopilot.presentation.screens.kyc.allSet.intent

sealed class KycAllSetIntent {
    data object OnClickContinue : KycAllSetIntent()
    data object ErrorDismissed : KycAllSetIntent()
}
