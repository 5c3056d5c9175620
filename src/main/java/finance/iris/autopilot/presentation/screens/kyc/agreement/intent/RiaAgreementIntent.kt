/*
 * Actions the agreement screen can receive: load agreements, press the agreement check, and
 * complete the swipe.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement.intent

sealed class RiaAgreementIntent {
    data object LoadAgreement : RiaAgreementIntent()
    data object PressedCheckedAgreement : RiaAgreementIntent()
    data object SwipeComplete : RiaAgreementIntent()
}
