/*
 * Holds the screen state for creating a recurring investment: the selectable slave portfolios, an
 * optional error, the chosen team key and the navigation arguments.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.navigation.route.NewRecurringArgs
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Only teamKeySelected has a default (null), so the other three fields must always be passed in.
 */
data class NewRecurringInvestmentUiState(
    val slavePortfolios: ImmutableWrapper<List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>>,
    val error: AppError?,
    val teamKeySelected: String? = null,
    val newRecurringArgs: NewRecurringArgs
)
