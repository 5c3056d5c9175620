/*
 * Error handler for one team's state flow: logs with the team key and passes the message to
 * applyTeamMessage.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.domain.base.utils.logE

import java.util.concurrent.CancellationException

internal class DiscoverPortfolioDelegateImplSetupTeamStateListener3(
    private val delegate: DiscoverPortfolioDelegateImpl,
    private val teamKey: String,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Cancellation is skipped, so stopping collection shows no message.
        if (error is CancellationException) return
        logE("DiscoverPortfolioDelegateImpl", "$teamKey Team state flow error: ${error.message}")
        delegate.applyTeamMessage(error.message)
    }
}
