package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

/**
 * The sections of the portfolio detail body; SectionConfig pairs one with its display order.
 */
enum class SectionType {
    GRAPH,
    PERFORMANCE_STATS,
    NEW_PERFORMANCE_STATS,
    ALLOCATION_HISTORY,
    CURRENT_HOLDINGS,
    ABOUT,
    FOOTER_SECTIONS,
}
