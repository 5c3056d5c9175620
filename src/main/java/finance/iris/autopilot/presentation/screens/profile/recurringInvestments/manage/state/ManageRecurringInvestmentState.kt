/*
 * Immutable screen state for managing one recurring investment, where error and portfolio may each
 * be absent.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.presentation.navigation.route.ManageRecurringInvestmentRoute

/**
 * Both nullable fields need null handling wherever the state is read.
 */
data class ManageRecurringInvestmentState(
    val error: AppError?,
    val investmentPortfolio: InvestmentPortfolio?,
    val isDeleteLoading: Boolean,
    val args: ManageRecurringInvestmentRoute
)
