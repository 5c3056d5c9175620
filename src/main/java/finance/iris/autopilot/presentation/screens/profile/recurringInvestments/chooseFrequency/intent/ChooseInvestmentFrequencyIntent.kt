/*
 * User actions on the frequency screen, as a sealed hierarchy so that a when over them can be
 * checked for exhaustiveness.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.intent

import finance.iris.autopilot.domain.full.models.recurringInvestment.RecurringInvestmentDisplayInterval
import java.time.LocalDate

sealed class ChooseInvestmentFrequencyIntent {
	data object ContinueTapped : ChooseInvestmentFrequencyIntent()
	/**
	 * Carries a java.time.LocalDate, while the state stores its start date as java.util.Date.
	 */
	data class DateSelected(val localDate: LocalDate) : ChooseInvestmentFrequencyIntent()
	data object ErrorDismissed : ChooseInvestmentFrequencyIntent()

	data class IntervalChanged(val interval: RecurringInvestmentDisplayInterval) : ChooseInvestmentFrequencyIntent()
	/**
	 * The frequency arrives as free text, matching the String field in the state.
	 */
	data class FrequencyChanged(
		val frequency: String
	) : ChooseInvestmentFrequencyIntent()
}
