/*
 * User actions for this screen: refresh buying power or dismiss the current error.
 */
package finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.intent

sealed class InsufficientBuyingPowerIntent {
    data object RefreshBuyingPower : InsufficientBuyingPowerIntent()
    data object DismissError : InsufficientBuyingPowerIntent()
}
