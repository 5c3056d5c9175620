/*
 * Bundles what an LPOA portfolio action needs: the LPOA status, the broker name, the portfolio
 * action itself, and integer keys for the portfolio and team.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction

data class LPOAPortfolioAction(
    val lpoaStatus: LPOAStatus,
    val brokerName: BrokerName,
    val portfolioAction: PortfolioAction,
    val portfolioKey: Int,
    val teamKey: Int
)
