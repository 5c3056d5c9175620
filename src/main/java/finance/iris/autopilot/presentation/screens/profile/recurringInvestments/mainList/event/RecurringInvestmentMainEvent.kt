/*
 * One-off events the recurring-investment list emits. Navigation carries the chosen settings key
 * as an Int.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.event

sealed class RecurringInvestmentMainEvent {
    data class NavigateToDetail(val autopilotSettingsKey: Int) : RecurringInvestmentMainEvent()
}
