/*
 * Holds one immutable snapshot of what the frequency-choice screen shows; as a data class, updates
 * are made with copy and equality compares every field.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.entity

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.models.recurringInvestment.RecurringInvestmentDisplayInterval
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import java.util.Date

/**
 * error and investmentPortfolio may be null; startDate is a java.util.Date, while date intents
 * carry LocalDate.
 */
data class ChooseInvestmentFrequencyState(
	val error: AppError?,
	val investmentPortfolio: InvestmentPortfolio?,
	val investmentFrequency: String,
	val selectedInterval: RecurringInvestmentDisplayInterval,
	val startDate: Date,
	val flowType: RecurringInvestmentsRepository.FlowType?
)
