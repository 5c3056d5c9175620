/*
 * Carries the portfolio and team ids parsed from visible list or pager keys.
 */
package finance.iris.autopilot.presentation.common.cache

/**
 * When both lists are empty, no preload is reported.
 */
data class PreCacheKeys(
    val portfolioKeys: List<Int>,
    val teamKeys: List<Int>,
)
