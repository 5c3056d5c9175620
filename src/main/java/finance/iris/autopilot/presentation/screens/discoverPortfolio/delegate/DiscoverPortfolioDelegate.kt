/*
 * Declares a delegate contract with two read-only state flows, one for discover state and one for
 * local state, plus methods to set up collection for a portfolio id, handle intents and clear
 * state.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverLocalState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.DiscoverIntentDelegate
import kotlinx.coroutines.flow.StateFlow

interface DiscoverPortfolioDelegate {
    val discoverState: StateFlow<DiscoverPortfolioState>

    val discoverLocalState: StateFlow<DiscoverLocalState>

    /**
     * Takes the id of the portfolio whose flows should be collected.
     */
    fun setupFlowCollections(portfolioId: String)

    fun onDiscoverIntent(intent: DiscoverIntentDelegate)

    fun clearDiscoverState()
}
