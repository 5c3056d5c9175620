/*
 * Turns on the portfolio-choice loading flag only after a 200 ms wait, so work that finishes
 * sooner never shows the spinner.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

private class LoadingStateJobLambda(
    private val viewModel: SelectBrokerAccountViewModel
) {
    private suspend operator fun invoke(scope: CoroutineScope) {
        delay(200L)
        // Stops here if the job was cancelled during the wait, so the flag is not set.
        scope.ensureActive()
        viewModel._stateFlow.update {
            it.copy(isLoadingUserChoosePortfolio = true)
        }
    }
}
