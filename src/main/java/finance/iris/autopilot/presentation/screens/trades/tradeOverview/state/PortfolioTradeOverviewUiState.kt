/*
 * Holds one immutable snapshot of the trade overview screen: its route arguments, positions
 * grouped by type, and the optional portfolio, allocation history and tag data.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview.state

import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradeOverviewRoute
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.PositionType

/**
 * Each pair in positions is one PositionType with its stock items. slavePortfolio and
 * allocationHistory may themselves be null, while ogTagData is always present and only its wrapped
 * value may be null.
 */
data class PortfolioTradeOverviewUiState(
    val args: PortfolioTradeOverviewRoute,

    val positions: ImmutableWrapper<List<Pair<PositionType, List<StockItem>>>>,

    val slavePortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    val allocationHistory: ImmutableWrapper<AllocationHistory>?,
    val ogTagData: ImmutableWrapper<OGTagData?>,
)
