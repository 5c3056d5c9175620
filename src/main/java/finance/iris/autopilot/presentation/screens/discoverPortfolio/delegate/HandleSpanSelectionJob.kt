/*
 * Forwards a selected performance span to the delegate's tap tracking, so a tracking failure is
 * only logged.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import android.util.Log
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import kotlinx.coroutines.CancellationException

class HandleSpanSelectionJob(
    private val delegate: DiscoverPortfolioDelegateImpl,
    private val span: MainPortfolio.PortfolioPerformanceSpan,
) {
    suspend fun run() {
        try {
            delegate.trackPerformanceOptTapped(span)
        } catch (e: CancellationException) {
            // Cancellation must escape, or the catch-all below would report a cancelled coroutine
            // as a tracking error.
            throw e
        } catch (e: Exception) {
            Log.e("DiscoverPortfolioDelegateImpl", "Error tracking span selection: ${e.message}")
        }
    }
}
