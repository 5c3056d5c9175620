/*
 * Analytics event for a portfolio ranking CTA press, tagged with a variant string, with a fixed
 * schema version and event name by default.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class PortfolioRankingCtaPressedEvent(
    val variant: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "portfolio_ranking_cta_pressed",
) : AnalyticsEvent()
