/*
 * Closed set of actions for the edit payment screen, where only the SelectPaymentMethod and
 * SetupPaymentMethod actions carry data.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment.intent

import finance.iris.autopilot.domain.base.models.payment.PaymentMethod

/**
 * Because the class is sealed, a when expression over these intents must cover all seven cases or
 * have an else branch.
 */
sealed class EditPaymentUiIntent {

    data object LoadService : EditPaymentUiIntent()
    data object PressedBack : EditPaymentUiIntent()
    data class SelectPaymentMethod(val paymentMethod: PaymentMethod) : EditPaymentUiIntent()
    data class SetupPaymentMethod(val forceUpdate: Boolean) : EditPaymentUiIntent()
    data object ChangeDefaultPaymentMethod : EditPaymentUiIntent()
    data object RefreshCreditCards : EditPaymentUiIntent()
    data object ShowAddCardSheet : EditPaymentUiIntent()

}
