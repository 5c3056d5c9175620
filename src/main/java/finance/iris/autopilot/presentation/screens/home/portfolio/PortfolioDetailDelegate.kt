/*
 * Declares the contract for the portfolio detail screen's logic. It merges four delegate
 * interfaces with members of its own: a stream of events, two state flows, and one method that
 * receives intents. An implementer must supply every inherited member as well.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.PortfolioContentUpdateState
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PortfolioDetailDelegate :
    SubscriptionDelegate,
    AppManagementDelegate,
    BrokerageEnabledDelegate,
    PortfolioTradedStoriesDelegate {

    /**
     * This is a plain Flow, so unlike the two StateFlow members below it need not hold a current
     * value.
     */
    val eventUi: Flow<PortfolioDetailUiEvent>
    val portfolioUiState: StateFlow<SlavePortfolioUiState>

    val contentUpdate: StateFlow<PortfolioContentUpdateState>
    /**
     * This is the single entry point through which callers pass PortfolioUiIntent values to the
     * implementer.
     */
    fun onProceedIntent(intent: PortfolioUiIntent)
}
