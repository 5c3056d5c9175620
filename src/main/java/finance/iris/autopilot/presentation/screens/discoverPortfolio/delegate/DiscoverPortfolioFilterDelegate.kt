/*
 * Contract for a filter delegate that exposes filter UI state and accepts filter intents.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.FilterUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate

import kotlinx.coroutines.flow.StateFlow

interface DiscoverPortfolioFilterDelegate {

    /**
     * A StateFlow always holds a current value, so observers get the filter state at once.
     */
    val filterState: StateFlow<FilterUiState>

    fun onFilterIntent(intentFilter: FilterIntentDelegate)
}
