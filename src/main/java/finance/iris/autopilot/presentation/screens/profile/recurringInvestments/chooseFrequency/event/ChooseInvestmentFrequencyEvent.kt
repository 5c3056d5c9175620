/*
 * Events the frequency screen sends out; the only one requests forward navigation.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.event

sealed class ChooseInvestmentFrequencyEvent {
	data object NavigateToNextScreen : ChooseInvestmentFrequencyEvent()
}
