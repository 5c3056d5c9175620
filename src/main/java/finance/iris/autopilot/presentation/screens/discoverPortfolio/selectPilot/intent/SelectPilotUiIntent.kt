/*
 * Each intent is either a parameterless object or a data class carrying what its handler needs: a
 * pressed pilot or portfolio, a paging offset, a category, a flag or cache keys.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.common.cache.PreCacheKeys

/**
 * User actions and load requests for the select pilot screen, handled by
 * SelectPilotViewModel.onProceedIntent.
 */
sealed class SelectPilotUiIntent {
    /**
     * Also sent by the retry button of the error item in the list.
     */
    data object LoadInitialData : SelectPilotUiIntent()
    data class LoadAllPilotsBaselineVariant(val forceUpdate: Boolean) : SelectPilotUiIntent()
    data class LoadDiscoveryPortfolio(val offset: Int) : SelectPilotUiIntent()
    data object OpenSearchScreen : SelectPilotUiIntent()
    /**
     * Sent when a pilot row is tapped, with that row's Team.
     */
    data class SelectPilot(val pilot: Team) : SelectPilotUiIntent()
    /**
     * Sent when a portfolio row is tapped, with that row's portfolio.
     */
    data class SelectPortfolio(val portfolio: MainPortfolio) : SelectPilotUiIntent()
    data object OnSelectPilotView : SelectPilotUiIntent()
    data object OnSelectPortfolioView : SelectPilotUiIntent()
    data class SelectCategory(val category: String) : SelectPilotUiIntent()
    data object ChangeStatusOnboarding : SelectPilotUiIntent()
    /**
     * Sent by the back action of the onboarding header.
     */
    data object OnBackPressed : SelectPilotUiIntent()
    data class OnPreCacheKeys(val preCacheKeys: PreCacheKeys) : SelectPilotUiIntent()
    /**
     * Sent by the explore button under the list.
     */
    data object PressedExploreMore : SelectPilotUiIntent()
    data object DismissPortfolioRankingModal : SelectPilotUiIntent()
    data object PressedJoinWaitlist : SelectPilotUiIntent()
    data object DismissPortfolioRankingCard : SelectPilotUiIntent()
    data object PressedPortfolioRankingCTAButton : SelectPilotUiIntent()
}
