/*
 * Serializable analytics event reporting a found private portfolio.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Callers must supply code and source; version and event name fall back to defaults.
 */
@Serializable
data class PrivatePortfolioFoundEvent(
    val code: String,
    val source: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "private_portfolio_found",
) : AnalyticsEvent()
