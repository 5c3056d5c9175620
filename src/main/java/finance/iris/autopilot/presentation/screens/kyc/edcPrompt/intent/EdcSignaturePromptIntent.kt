package finance.iris.autopilot.presentation.screens.kyc.edcPrompt.intent

/**
 * Sealed set of user actions; an exhaustive when must handle each one.
 */
sealed class EdcSignaturePromptIntent {

    /** User asks to sign the agreement */
    data object SignAgreement : EdcSignaturePromptIntent()

    /** User dismisses the prompt */
    data object Dismiss : EdcSignaturePromptIntent()

    /** User dismisses the current error */
    data object DismissError : EdcSignaturePromptIntent()
}
