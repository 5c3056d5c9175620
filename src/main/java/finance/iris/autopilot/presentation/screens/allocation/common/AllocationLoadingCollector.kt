package finance.iris.autopilot.presentation.screens.allocation.common

/**
 * Forwards only the loading part of each emitted [AllocationSharedState] to [collector].
 */
class AllocationLoadingCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Boolean>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if T is not AllocationSharedState.
        collector.emit((value as AllocationSharedState).isLoading)
    }
}
