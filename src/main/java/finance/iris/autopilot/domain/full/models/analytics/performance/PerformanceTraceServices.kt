/*
 * Lists trace names for background and service work, from remote config fetch and script loading
 * to splash initialization and deeplink checks. The constants carry no data, so each name alone
 * identifies its trace.
 */
package finance.iris.autopilot.domain.full.models.analytics.performance

enum class PerformanceTraceServices {
    PRELOAD_TOTAL_AUM,
    REMOTE_CONFIG_FETCH,
    LOAD_SCRIPTS,
    LPOA_PORTFOLIOS,
    VALIDATE_CREDENTIALS_WEB_BACKEND,
    LOAD_ALL_FINANCIAL_INFO,
    LOAD_PORTFOLIO_TRADED,
    LOAD_ALL_PILOTS,
    LOAD_ALL_DISCOVER_PORTFOLIOS,
    LOAD_ALL_SLAVE_PERFORMANCE_INFO,
    LOAD_INSTITUTION_NEEDING_REFRESH,
    LOAD_USER_INFO,
    SPLASH_BACKGROUND_INITIALIZATION,
    LOAD_INITIAL_CACHE_USE_CASE,
    CHECK_DEEPLINK;
}
