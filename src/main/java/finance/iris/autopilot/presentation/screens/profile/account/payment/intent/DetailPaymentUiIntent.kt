/*
 * Closed set of the two argument-free actions for the detail payment screen.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment.intent

sealed class DetailPaymentUiIntent {

    data object LoadService : DetailPaymentUiIntent()
    data object PressedBack : DetailPaymentUiIntent()
}
