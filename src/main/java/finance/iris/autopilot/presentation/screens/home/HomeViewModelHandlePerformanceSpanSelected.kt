/*
 * Handles a newly selected performance span: it tracks the span for analytics, stores it in the
 * portfolio state and refreshes the simulated values in the view state.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.SelectedUserPerformanceSpanEvent
import kotlinx.coroutines.flow.update

// update the simulated total value and profit/loss after changing the performance span
internal fun HomeViewModel.updatePerformanceSpan(selectedSpan: PerformanceHistoricalSpan) {
    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(SelectedUserPerformanceSpanEvent(selectedSpan.name))

    val performance = homePortfolioState.value.performance
    // This is read before the state update and is null when there is no performance data, in which
    // case the profit/loss falls back through orEmpty.
    val simulatedPerformance = performance?.getPerformanceForSpan(selectedSpan)
    _homePortfolioState.update {
        it.copy(selectedPerformanceSpan = selectedSpan)
    }
    _viewState.update {
        // The total value is reset to the original value rather than taken from the span.
        it.copy(
            simulatedTotalValue = it.originalTotalValue.orEmpty(),
            simulatedTotalProfitLoss = simulatedPerformance?.totalProfitLoss.orEmpty(),
        )
    }
}
