/*
 * Declares a delegate contract that publishes the base discover state as a read-only StateFlow and
 * takes intents that callers send to change it.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.BaseDiscoverIntentDelegate
import kotlinx.coroutines.flow.StateFlow

interface BaseDiscoverPortfolioDelegate {
    val baseDiscoverState: StateFlow<BaseDiscoverPortfolioState>

    fun onBaseDiscoverIntent(intent: BaseDiscoverIntentDelegate)

    /**
     * Empty companion object that extension members can attach to.
     */
    companion object
}
