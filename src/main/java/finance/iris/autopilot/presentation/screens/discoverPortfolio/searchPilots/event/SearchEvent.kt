/*
 * Lists the one-off actions the search screen can signal: opening a portfolio or pilot, keyboard
 * focus changes, and the unlock and all-teams screens.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.event

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

sealed class SearchEvent {
    /**
     * Unlike the PressedPortfolio intent, carries a nullable code and no team key.
     */
    data class PortfolioSelected(
        val portfolioKey: Int,
        val source: ReviewPortfolioFrom,
        val currentSpan: MainPortfolio.PortfolioPerformanceSpan?,
        val code: String?,
    ) : SearchEvent()

    data class PilotSelected(
        val pilotKey: Int,
    ) : SearchEvent()

    data object DismissKeyboard : SearchEvent()

    data object NavigateToUnlock : SearchEvent()

    data object FocusSearchBar : SearchEvent()

    data object NavigateToAllTeams : SearchEvent()
}
