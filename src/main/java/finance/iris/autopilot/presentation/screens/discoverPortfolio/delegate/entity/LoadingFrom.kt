package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity

/**
 * What started a discover load, which decides the loader shown while it runs.
 */
enum class LoadingFrom {
    InitialLoad,
    PullToRefresh,
    Background,
    ApplyFilters
}
