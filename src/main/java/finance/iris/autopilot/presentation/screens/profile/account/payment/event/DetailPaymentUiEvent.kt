/*
 * Defines the one-off events of the payment detail screen. Its only event is navigating back.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment.event

sealed class DetailPaymentUiEvent {
    data object NavigateBack : DetailPaymentUiEvent()
}
