/*
 * Serializable analytics event that defaults to schema version 1 and the name
 * intro_tapped_explore_all_portfolios; callers can override either value per instance.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class IntroTappedExploreAllPortfoliosEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "intro_tapped_explore_all_portfolios",
) : AnalyticsEvent()
