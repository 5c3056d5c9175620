package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Clears the initial loading state after a short delay.
 */
internal suspend fun PortfolioDetailsViewModel.showLoadingStep() {
    // After 50 ms only isLoading is cleared; all other fields keep their values.
    delay(50)
    _stateFlow.update {
            currentState: ReviewPortfolioUiState ->
        currentState.copy(
            isLoading = false
        )
    }
}
