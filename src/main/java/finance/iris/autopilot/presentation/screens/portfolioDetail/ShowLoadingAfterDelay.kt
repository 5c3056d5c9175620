/*
 * Turns on the loading state only after 300 ms have passed.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Shows loading state after a delay.
 */
internal suspend fun PortfolioDetailsViewModel.showLoadingAfterDelay() {
    // delay is cancellable, so cancelling the caller within 300 ms means isLoading is never set.
    delay(300)
    _stateFlow.update {
            currentState: ReviewPortfolioUiState ->
        currentState.copy(
            isLoading = true
        )
    }
}
