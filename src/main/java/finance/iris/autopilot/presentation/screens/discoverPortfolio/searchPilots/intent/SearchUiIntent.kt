/*
 * Lists the user actions the search screen accepts: typing, clearing or extending a search,
 * tapping portfolios, pilots, cancel, unlock or see-all, refreshing unlocked portfolios,
 * dismissing errors, initial loading and focus changes.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.intent

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

sealed class SearchUiIntent {
    data class SearchTermChanged(
        val searchTerm: String,
    ) : SearchUiIntent()

    data object SearchCleared : SearchUiIntent()

    data object SearchMoreResult : SearchUiIntent()

    /**
     * Carries a team key that SearchEvent.PortfolioSelected lacks, and no code.
     */
    data class PressedPortfolio(
        val portfolioKey: Int,
        val teamKey: Int,
        val source: ReviewPortfolioFrom,
        val span: MainPortfolio.PortfolioPerformanceSpan?,
    ) : SearchUiIntent()

    data class PressedPilot(val pilotKey: Int) : SearchUiIntent()

    data object PressedCancel : SearchUiIntent()

    data object PressedUnlock : SearchUiIntent()

    data object RefreshUnlockedPortfolios : SearchUiIntent()

    data object PressedSeeAllTeams : SearchUiIntent()

    data object ErrorDismissed : SearchUiIntent()

    data object LoadInitialData : SearchUiIntent()

    /**
     * One flag reports both gaining and losing focus.
     */
    data class OnChangeFocus(val isFocused: Boolean) : SearchUiIntent()
}
