/*
 * Lists one trace name for each screen whose load can be timed.
 */
package finance.iris.autopilot.domain.full.models.analytics.performance

enum class PerformanceTraceScreen {
    SPLASH_SCREEN_VIEW_LOAD,
    SELECT_PILOT_VIEW_LOAD,
    LANDING_VIEW_LOAD,
    SELECT_PORTFOLIO_VIEW_LOAD,
}
