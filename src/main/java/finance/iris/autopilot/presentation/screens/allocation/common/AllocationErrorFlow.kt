/*
 * Narrows a flow of AllocationSharedState to its error values, so collecting the result relays
 * each state's error, null included, in upstream order.
 */
package finance.iris.autopilot.presentation.screens.allocation.common

import finance.iris.autopilot.common.AppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Creates a flow that emits only the error part of [AllocationSharedState].
 */
fun Flow<AllocationSharedState>.errorIn(): Flow<AppError?> {
    return AllocationErrorFlow(this)
}

class AllocationErrorFlow(
    private val upstream: Flow<AllocationSharedState>
) : Flow<AppError?> {
    override suspend fun collect(collector: FlowCollector<AppError?>) {
        // Each collect starts its own collection of the upstream flow.
        upstream.collect(AllocationErrorCollector(collector))
    }
}
