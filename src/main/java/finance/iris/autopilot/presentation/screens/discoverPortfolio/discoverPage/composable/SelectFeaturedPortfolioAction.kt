/*
 * Turns a tap on a featured card into two steps: a tracking call launched in the given coroutine
 * scope, and a SelectPortfolio intent passed to onIntent.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the function type () -> Unit, so an instance can be passed directly to clickable as
 * its onClick.
 */
class SelectFeaturedPortfolioAction(
    private val coroutineScope: CoroutineScope,
    private val onIntent: (DiscoverPortfolioIntent) -> Unit,
    private val portfolio: MainPortfolio,
    private val index: Int,
    private val state: DiscoverPortfolioState,
) : () -> Unit {

    override fun invoke() {
        // launch returns without waiting for the coroutine, so the intent below is sent without
        // waiting for tracking to finish; each tap starts another tracking coroutine.
        coroutineScope.launch {
            trackFeaturedPortfolioTap(portfolio, index, state)
        }

        val intent = DiscoverPortfolioIntent.SelectPortfolio(
            portfolio.portfolioKey.orEmpty(),
            "feature",
            ReviewPortfolioFrom.DISCOVER_PORTFOLIO_FEATURED,
            null
        )

        onIntent(intent)
    }
}
