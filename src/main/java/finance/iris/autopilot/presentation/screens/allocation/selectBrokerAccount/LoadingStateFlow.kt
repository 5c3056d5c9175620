/*
 * Presents the loading status of a StateFlow of financial info lists as a Boolean flow, handing
 * each collection to a LoadingStateCollector.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Emits whether any entry of each list response is still loading.
public class LoadingStateFlow(
    private val flow: StateFlow<ListResponse<FinancialInfoState>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A StateFlow never completes, so this call suspends until the collecting coroutine is
        // cancelled, and it starts with the current value.
        flow.collect(LoadingStateCollector(collector))
    }
}
