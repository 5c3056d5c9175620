package finance.iris.autopilot.presentation.screens.kyc.edcPrompt.event

/**
 * Sealed, so an exhaustive when must handle every event subtype.
 */
sealed class EdcSignaturePromptEvent {

    /** Fired when the agreement is signed */
    data object AgreementSigned : EdcSignaturePromptEvent()
}
