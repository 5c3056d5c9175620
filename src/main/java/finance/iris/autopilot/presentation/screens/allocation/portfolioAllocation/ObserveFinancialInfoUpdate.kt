package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation

import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Handle a financial info update while the observing scope is still active
 */
internal suspend fun PortfolioAllocationViewModel.observeFinancialInfoUpdate(
    scope: CoroutineScope,
    financialInfoState: FinancialInfoState,
) {
    // Throws CancellationException if the scope was cancelled, so a late update is never applied.
    scope.ensureActive() // Ensure coroutine is still active
    handleFinancialInfoUpdate(financialInfoState)
}
