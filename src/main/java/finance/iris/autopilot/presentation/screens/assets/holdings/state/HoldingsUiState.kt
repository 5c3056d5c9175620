/*
 * Holds the immutable state of the holdings screen and derives display values from the loaded
 * slave portfolio. The derived properties are computed once, when the object is constructed. They
 * change only when a new instance is built, for example through copy(). When the portfolio is
 * null, the title and cash position are null and both lists are empty.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.navigation.route.HoldingsRoute
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmationBottomSheetType
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.utils.ImmutableWrapper

data class HoldingsUiState(
    val args: HoldingsRoute,
    val slavePortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    val holdingDisplayType: HoldingDisplayType,
    val isRestrictedPositionEnabled: Boolean,
    val broker: BrokerName?,
    val error: AppError?,
    val restrictions: ImmutableWrapper<List<OrderItemUi>>,
    val isPullToRefreshLoading: Boolean,
    val isHoldingDisplayBottomSheetVisible: Boolean,
    val typeBottomSheet: ConfirmationBottomSheetType
){
    val title = slavePortfolio?.autopilotMasterPortfolio?.title

    /**
     * Positions go largest market value first, because the ascending sort is then reversed. For
     * example, values 5, 20 and 10 come out as 20, 10 and 5. Equal values end up in the reverse of
     * their original order.
     */
    val sortedPositions: List<SlaveAutoPilotPortfoliosGet.CurrentPosition> =
        slavePortfolio?.currentPositions.orEmpty().sortedBy {
            it.marketValue
        }.reversed()

    val portfolioRestrictions: List<PortfolioRestriction> = slavePortfolio?.portfolioRestrictions.orEmpty()
    /**
     * Turns the cash holding into a position so it can be listed like the other holdings. The zero
     * fields and -1.0 are fixed values here and are not taken from the holding.
     */
    val cashPosition = slavePortfolio?.autoPilotCashHolding?.run {
        SlaveAutoPilotPortfoliosGet.CurrentPosition(
            symbol,
            name,
            "R.drawable.money",
            0.0,
            percentOfPortfolio,
            marketValue,
            0.0, 0.0, 0.0,
            assetDescription, -1.0
        )
    }
}
