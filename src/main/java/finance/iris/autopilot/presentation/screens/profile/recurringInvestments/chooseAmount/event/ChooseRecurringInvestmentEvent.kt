/*
 * Events for the choose-amount screen; back navigation is the only one.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.event

sealed class ChooseRecurringInvestmentEvent {
    data object NavigateBack: ChooseRecurringInvestmentEvent()
}
