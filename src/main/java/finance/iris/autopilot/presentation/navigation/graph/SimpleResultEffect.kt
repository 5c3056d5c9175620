/*
 * Collects results sent under one key of the event bus and refreshes the portfolio details view
 * model for each one; if no channel exists for the key, it returns at once.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun simpleResultEffect(
    eventBus: ResultEventBus,
    resultKey: String,
    viewModel: PortfolioDetailsViewModel
) {
    // Every Int result delivered under the key refreshes the portfolios
    eventBus.channelMap[resultKey]?.receiveAsFlow()?.collect { result ->
        result as Int
        viewModel.refreshPortfolios()
    }
}
