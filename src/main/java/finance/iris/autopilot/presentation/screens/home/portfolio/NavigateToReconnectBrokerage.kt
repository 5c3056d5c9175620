/*
 * Emits a reconnect event that names the broker of the current slave portfolio.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent

internal suspend fun PortfolioDetailDelegateImpl.navigateToReconnectBrokerage() {
    // When the portfolio or its broker name is null, BrokerName.UNKNOWN__ is sent in its place, so
    // the event always goes out.
    eventChannel.send(
        element = PortfolioDetailUiEvent.NavigateToReconnectBroker(
            broker = portfolioUiState
                .value
                .slavePortfolio
                .value
                ?.slavePortfolio?.brokerName
                ?: BrokerName.UNKNOWN__,
        ),
    )
}
