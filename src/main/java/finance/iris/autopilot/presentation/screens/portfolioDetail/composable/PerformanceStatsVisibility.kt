/*
 * Holds the two flags that decide whether the AUM and nAutopiloting stats appear.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

data class PerformanceStatsVisibility(
    val shouldShowAum: Boolean,
    val shouldShowNAutopiloting: Boolean
)
