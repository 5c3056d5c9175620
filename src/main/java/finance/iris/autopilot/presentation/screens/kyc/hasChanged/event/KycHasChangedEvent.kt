/*
 * Declares the one-shot navigation event that the KYC "has changed" screen can emit.
 */
package finance.iris.autopilot.presentation.screens.kyc.hasChanged.event

sealed class KycHasChangedEvent {
    data object NavigateNextScreen : KycHasChangedEvent()
}
