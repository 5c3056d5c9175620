/*
 * Defines the closed set of actions the allocation screen can send, so a handler's when covers
 * each one; only UpdateAmount carries data, the entered text.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation.intent

sealed class AddFundsAllocationIntent {
    data object LoadInitialData : AddFundsAllocationIntent()
    data class UpdateAmount(val amount: String) : AddFundsAllocationIntent()
    data object AddMoneyAddFunds : AddFundsAllocationIntent()
    data object ShowBuyingPowerSheet : AddFundsAllocationIntent()
    data object DismissBuyingPowerSheet : AddFundsAllocationIntent()
    data object DismissError : AddFundsAllocationIntent()
    data object PressedContinue : AddFundsAllocationIntent()
}
