/*
 * Actions the sell confirmation screen can send: submit orders, show or dismiss the confirmation
 * dialog, hide all orders, or dismiss an error.
 */
package finance.iris.autopilot.presentation.screens.allocation.sell.intent

sealed class SellConfirmationUiIntent {
    data object SubmitOrders : SellConfirmationUiIntent()
    data object ShowSellDialogConfirmation : SellConfirmationUiIntent()
    data object HideAllOrders : SellConfirmationUiIntent()
    data object DismissError : SellConfirmationUiIntent()
    data object DismissDialogConfirmation : SellConfirmationUiIntent()
}
