/*
 * Serializable analytics event that requires a portfolio key; list position and deeplink team key
 * default to null, and schema version to 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class TappedFeaturedPortfolioEvent(
    val portfolioKey: String,
    val listPositionIndex: Int? = null,
    val deeplinkTeamKey: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_featured_portfolio",
) : AnalyticsEvent()
