package finance.iris.autopilot.presentation.screens.allocation.common

import finance.iris.autopilot.common.AppError

/**
 * Forwards only the error part of each emitted [AllocationSharedState] to [collector].
 */
class AllocationErrorCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<AppError?>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if an upstream value is not an AllocationSharedState.
        collector.emit((value as AllocationSharedState).error)
    }
}
