/*
 * Single event type asking the screen to navigate to allocation.
 */
package finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.event

sealed class InsufficientBuyingPowerEvent {
    data object NavigateToAllocation : InsufficientBuyingPowerEvent()
}
