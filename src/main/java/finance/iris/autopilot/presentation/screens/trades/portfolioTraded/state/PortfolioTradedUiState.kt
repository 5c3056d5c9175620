package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradedRoute
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryUIState
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Represents the complete UI state for the Portfolio Traded screen.
 * This data class encapsulates all the information needed to render the UI,
 * including the story content, loading state, and error information.
 */
data class PortfolioTradedUiState(
    /** Route the screen was opened with */
    val portfolioTradedRoute: PortfolioTradedRoute,
    
    /** 
     * Story UI state wrapped in an immutable container.
     */
    val storyUiState: ImmutableWrapper<StoryUIState?>,
    
    /** Indicates if data is currently being loaded */
    val loading: Boolean,
    
    /** Application error information if an error occurred, null otherwise */
    val appError: AppError?
)
