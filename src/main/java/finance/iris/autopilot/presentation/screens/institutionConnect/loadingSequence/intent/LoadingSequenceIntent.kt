package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.intent

/**
 * User actions fed into the loading sequence: back press and support tap.
 */
sealed class LoadingSequenceIntent {
    object OnBack : LoadingSequenceIntent()
    object PressedCustomerSupport : LoadingSequenceIntent()
}
