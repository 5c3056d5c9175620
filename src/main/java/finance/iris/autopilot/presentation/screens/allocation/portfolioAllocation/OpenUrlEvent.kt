/*
 * Sends an argument-less OpenURL event through the view model's _event, suspending while that send
 * is pending.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation

import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.event.PortfolioAllocationUiEvent

internal suspend fun openUrlEvent(viewModel: PortfolioAllocationViewModel) {
    viewModel._event.send(PortfolioAllocationUiEvent.OpenURL())
}
