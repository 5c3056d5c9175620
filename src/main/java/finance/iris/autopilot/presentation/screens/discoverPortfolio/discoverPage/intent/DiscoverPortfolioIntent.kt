/*
 * Defines the sealed set of inputs for the discover-portfolio page, split into user actions and
 * system or data-loading requests, so a handler's `when` can cover every case.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.cache.PreCacheKeys
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

sealed class DiscoverPortfolioIntent {

    // --- UI Actions & User Interactions ---
    data class PressedSearchButton(val from: String) : DiscoverPortfolioIntent()

    data class SelectTeam(val teamKey: Int) : DiscoverPortfolioIntent()
    data object PressedUnlock : DiscoverPortfolioIntent()
    data class OnPreCacheKeys(val preCacheKeys: PreCacheKeys) : DiscoverPortfolioIntent()
    data object PressedOptionPilot : DiscoverPortfolioIntent()
    data object PressedOptionPortfolio : DiscoverPortfolioIntent()
    data object DismissRiskLevelModal : DiscoverPortfolioIntent()

    data class SelectPortfolio(val portfolioId: Int, val transitionKey: String, val source: ReviewPortfolioFrom, val span: MainPortfolio.PortfolioPerformanceSpan?) :
        DiscoverPortfolioIntent() {
        /**
         * The secondary constructor is for callers without a transition key: it sets transitionKey
         * to an empty string and maps portfolioKey, from and currentSpan onto portfolioId, source
         * and span. For example, SelectPortfolio(7, null, from) equals SelectPortfolio(7, "",
         * from, null), since data-class equality compares all four properties.
         */
        constructor(portfolioKey: Int, currentSpan: MainPortfolio.PortfolioPerformanceSpan?, from: ReviewPortfolioFrom) : this(
            portfolioId = portfolioKey,
            transitionKey = "",
            source = from,
            span = currentSpan
        )
    }

    data object PressedBackIcon : DiscoverPortfolioIntent()

    // --- System & Data-loading Intents ---
    data object LoadInitialData : DiscoverPortfolioIntent()
    data object RefreshUnlockedPortfolios : DiscoverPortfolioIntent()
}
