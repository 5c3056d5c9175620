/*
 * Callers read story state from a StateFlow and send actions as intents, so reading and changing
 * state go through separate members.
 */
package finance.iris.autopilot.presentation.screens.trades.delegate

import finance.iris.autopilot.presentation.screens.trades.delegate.entity.PortfolioTradedDelegateState
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent
import kotlinx.coroutines.flow.StateFlow

interface PortfolioTradedStoriesDelegate {
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest state at once.
     */
    val portfolioStoriesState: StateFlow<PortfolioTradedDelegateState>

    fun portfolioStoriesIntent(intent: PortfolioStoriesIntent)

}
