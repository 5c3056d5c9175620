/*
 * Bundles what the home screen shows together: portfolio states, banners, performance, account
 * totals, the portfolio tied to the add-funds error, the current portfolio and a notice.
 */
package finance.iris.autopilot.presentation.screens.home.model

import finance.iris.autopilot.domain.full.models.home.Notice
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.domain.full.models.user.UserBanner

data class HomeUiCombinedData(
    val portfolios: List<PortfolioUIState>,
    val warnings: List<UserBanner>,
    val performance: SlavePerformancesGet?,
    val totalValue: Double,
    val totalProfitLoss: Double,
    val totalProfitLossPercent: Double,
    val errorAddFunds: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    val currentPortfolio: PortfolioUIState?,
    val noticeEnabled: Notice?,
)
