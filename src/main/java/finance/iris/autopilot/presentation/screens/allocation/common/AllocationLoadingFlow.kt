package finance.iris.autopilot.presentation.screens.allocation.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A helper function to create a flow that emits only the loading part of [AllocationSharedState].
 */
fun Flow<AllocationSharedState>.loadingIn(): Flow<Boolean> {
    return AllocationLoadingFlow(this)
}

class AllocationLoadingFlow(
    private val upstream: Flow<AllocationSharedState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits once per upstream state, so repeated isLoading values are not deduplicated.
        upstream.collect(AllocationLoadingCollector(collector))
    }
}
