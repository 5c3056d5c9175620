/*
 * Lists the singleton events of the add-funds allocation screen: opening or closing the keyboard
 * and navigating to order confirmation or review details.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation.event

sealed class AddFundsAllocationEvent {
    data object OpenKeyBoard : AddFundsAllocationEvent()
    data object CloseKeyboard : AddFundsAllocationEvent()
    data object NavigateToConfirmOrders : AddFundsAllocationEvent()
    data object NavigateToReviewDetails : AddFundsAllocationEvent()
}
