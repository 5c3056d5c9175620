/*
 * Tracks which of the four discover sections are expanded; every section starts collapsed.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity

data class DiscoverLocalState(
    val isPerformanceExpanded: Boolean = false,
    val isTrendingExpanded: Boolean = false,
    val isPopularExpanded: Boolean = false,
    val isNewExpanded: Boolean = false
)
