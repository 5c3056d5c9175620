/*
 * Declares the one-off UI events that the KYC name screen can emit.
 */
package finance.iris.autopilot.presentation.screens.kyc.name.event

sealed class KycNameEvent {
    data object HideKeyboard : KycNameEvent()
    data object NavigateNextScreen : KycNameEvent()
}
