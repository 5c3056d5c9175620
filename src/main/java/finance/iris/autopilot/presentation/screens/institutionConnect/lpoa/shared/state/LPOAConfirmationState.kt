package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state

/**
 * States of the LPOA confirmation flow. Each state carries the action to run for its step.
 */
sealed interface LPOAConfirmationState {

    /**
     * Data class equality compares the lambda by reference, so states built with different lambda
     * instances are never equal.
     */
    data class AllSet(
        val action: () -> Unit
    ) : LPOAConfirmationState

    data class PendingTrades(
        val action: () -> Unit
    ) : LPOAConfirmationState

    data class PendingTradesMarketClosed(
        val action: () -> Unit
    ) : LPOAConfirmationState

    data class AgreementRequired(
        val action: () -> Unit
    ) : LPOAConfirmationState
}
