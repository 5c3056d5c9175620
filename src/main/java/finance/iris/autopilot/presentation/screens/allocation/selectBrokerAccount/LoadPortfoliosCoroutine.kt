/*
 * Loads the portfolio list for the given flag, then clears the portfolio loading flag in the view
 * model's state whether the load fails or succeeds.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.common.toAppError
import kotlinx.coroutines.flow.update

class LoadPortfoliosCoroutine(
    private val viewModel: SelectBrokerAccountViewModel,
    private val lpoaFlag: Boolean
) {
    suspend fun run() {
        val result = viewModel.loadFinancialInstructions(lpoaFlag)
        // On failure, haptic feedback fires first, then one state update stores the converted
        // error together with the cleared loading flag.
        result.onFailure { error ->
            viewModel.hapticFeedbackManager.performHaptic()
            viewModel._stateFlow.update {
                it.copy(
                    isLoadingPortfolios = false,
                    error = error.toAppError()
                )
            }
        }.onSuccess {
            // Only a successful load checks for the app review prompt, and it does so before
            // loading is cleared.
            viewModel.checkAndShowAppReviewPrompt()
            viewModel._stateFlow.update {
                it.copy(
                    isLoadingPortfolios = false
                )
            }
        }
    }
}
