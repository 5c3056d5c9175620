/*
 * Serializable analytics event for an unlocked portfolio: requires a key, allows an optional code,
 * and defaults its schema version and event name.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class UnlockedPortfolioEvent(
    val portfolioKey: String,

    val code: String? = null,

    override val schemaVersion: Int = 1,
    override val eventName: String = "unlocked_portfolio",
) : AnalyticsEvent()
