package finance.iris.autopilot.presentation.common.graph

/** What PerformanceGraph draws: a shimmer while loading, a flat line on timeout, or the data. */
internal enum class GraphState {
    LOADING,
    TIMEOUT,
    READY,
}
