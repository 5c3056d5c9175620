/*
 * One-shot events of the recurring investment review screen; only onward navigation exists.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.event

sealed class ReviewRecurringInvestmentEvent {
    data object NavigateToNextScreen : ReviewRecurringInvestmentEvent()
}
