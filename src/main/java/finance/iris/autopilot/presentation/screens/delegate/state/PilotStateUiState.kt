/*
 * Holds the slave autopilot portfolio list, which starts empty, and a current portfolio, which
 * starts null. Nothing here requires the current portfolio to appear in the list.
 */
package finance.iris.autopilot.presentation.screens.delegate.state

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.utils.ImmutableWrapper

data class PilotStateUiState(
    val slaveAutopilotPortfolios: ImmutableWrapper<List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>> = ImmutableWrapper(emptyList()),
    val currentSlavePortfolio: ImmutableWrapper<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>? = null,
)
