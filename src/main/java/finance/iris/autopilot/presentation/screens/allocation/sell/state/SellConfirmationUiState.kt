/*
 * Snapshot of the sell confirmation screen: loading and error flags, whether all orders are
 * listed, the sell progress and the slave portfolio, held as null inside its wrapper until set.
 * The defaults describe an idle, empty screen.
 */
package finance.iris.autopilot.presentation.screens.allocation.sell.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.screens.home.state.SellPortfolioState
import finance.iris.autopilot.utils.ImmutableWrapper

data class SellConfirmationUiState(
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val showAllOrders: Boolean = false,
    val sellPortfolioState: SellPortfolioState = SellPortfolioState.None,
    val slavePortfolio: ImmutableWrapper<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?> = ImmutableWrapper(null),
)
