package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private class InstitutionConnectionsJobLambda(
    private val viewModel: SelectBrokerAccountViewModel
) {
    private suspend operator fun invoke(scope: CoroutineScope) {
        //  Allow a brief delay so that if data arrives quickly
        //  we don't show the spinner. If the delay passes, set the loading state to true.
        delay(800L)
        // Reached only if the job was not cancelled during the 800 ms delay, since delay throws on
        // cancellation.
        viewModel._stateFlow.update {
            it.copy(isLoadingInstitutions = true)
        }
    }
}
