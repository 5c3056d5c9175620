/*
 * User actions the recurring investment review screen sends: confirming the order and dismissing a
 * shown error.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.intent

sealed class ReviewRecurringInvestmentIntent {
    data object ConfirmTapped : ReviewRecurringInvestmentIntent()
    data object ErrorDismissed : ReviewRecurringInvestmentIntent()
}
