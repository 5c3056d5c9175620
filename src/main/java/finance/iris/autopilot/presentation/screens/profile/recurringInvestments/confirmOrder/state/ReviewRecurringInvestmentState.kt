/*
 * Immutable UI state for reviewing a recurring investment order before it is confirmed.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.models.recurringInvestment.RecurringInvestmentDisplayInterval
import kotlin.time.Instant

/**
 * Every field has a default, so a no-argument instance is the starting state; amount starts at 0.0
 * rather than null, and isLoading starts false.
 */
data class ReviewRecurringInvestmentState(
    val error: AppError? = null,
    val amount: Double? = 0.0,
    val startAtDate: Instant? = null,
    val investmentPortfolio: InvestmentPortfolio? = null,
    val selectedInterval: RecurringInvestmentDisplayInterval? = null,
    val isLoading: Boolean = false
)
