/*
 * Holds the state of the recurring-investment list screen. Its defaults describe a fresh screen:
 * portfolios not yet loaded, an empty wrapped portfolio list, no error and no refresh running.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.utils.AsyncValue
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Being a data class, equality and copy() cover all four fields.
 */
data class RecurringInvestmentMainState(
    val investmentPortfolios: AsyncValue<List<InvestmentPortfolio>> = AsyncValue.Initial(),
    val portfolioList: ImmutableWrapper<List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>> = ImmutableWrapper(
        listOf()
    ),
    val error: AppError? = null,
    val isRefreshing: Boolean = false,
)
