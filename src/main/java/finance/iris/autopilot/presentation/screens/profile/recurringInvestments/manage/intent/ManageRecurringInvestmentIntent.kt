/*
 * User actions on the manage screen. Each is a data object, so none carries parameters.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.intent

sealed class ManageRecurringInvestmentIntent {
    data object ErrorDismissed : ManageRecurringInvestmentIntent()
    data object DeleteInvestment : ManageRecurringInvestmentIntent()
    data object OpenPaywallBottomSheet : ManageRecurringInvestmentIntent()
}
