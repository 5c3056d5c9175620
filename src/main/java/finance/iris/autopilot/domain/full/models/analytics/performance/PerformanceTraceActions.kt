/*
 * Names the user-action traces that can be timed, as constants only.
 */
package finance.iris.autopilot.domain.full.models.analytics.performance

enum class PerformanceTraceActions {
    CHOOSE_PILOT_ACTION_LOAD,
    SELECT_PORTFOLIO_ACTION_LOAD
}
