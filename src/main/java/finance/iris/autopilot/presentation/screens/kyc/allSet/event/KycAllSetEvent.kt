/*
 * Declares the single one-shot event the all-set screen can emit to move onward.
 */
package finance.iris.autopilot.presentation.screens.kyc.allSet.event

sealed class KycAllSetEvent {
    object NavigateNextScreen : KycAllSetEvent()
}
