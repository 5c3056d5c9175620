/*
 * Tracks a tapped tag through the delegate, like the span job: cancellation is rethrown, and any
 * other exception is logged and dropped.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import android.util.Log
import kotlinx.coroutines.CancellationException

class HandleTagSelectionJob(
    private val delegate: DiscoverPortfolioDelegateImpl,
    private val tag: String,
) {
    suspend fun run() {
        try {
            delegate.trackTabTapped(tag)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DiscoverPortfolioDelegateImpl", "Error tracking tag selection: ${e.message}")
        }
    }
}
