/*
 * Holds what a portfolio widget shows for one portfolio: pilot and broker, setup and connection
 * status, name, value, and absolute and percent profit or loss.
 */
package finance.iris.autopilot.widgets.portfolios.entity

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.home.SetupStatus

/**
 * Callers may omit spans, which defaults to an empty list.
 */
data class MySlavePortfolioInfo(
    val pilotName: String,
    val brokerName: BrokerName,
    val setupStatus: SetupStatus,
    val brokerConnectionStatus: ConnectionStatus,
    val portfolioName: String,
    val totalValue: Double,
    val totalProfitLoss: Double,
    val totalProfitLossPercent: Double,
    val spans: List<MySpan> = emptyList(),
)
