/*
 * Error handler for the discover state flow that logs the error message under the delegate's tag.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.domain.base.utils.logE

import java.util.concurrent.CancellationException

internal class DiscoverPortfolioDelegateImplSetupDiscoverStateListener3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Cancellation counts as a normal stop, so it is not logged.
        if (error is CancellationException) return
        logE("DiscoverPortfolioDelegateImpl", "Discover state flow error: ${error.message}")
    }
}
