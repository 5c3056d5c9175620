/*
 * Serializable analytics event that defaults to schema version 1 and the name
 * intro_tapped_select_specific_portfolio.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Unlike the other two events, it also overrides neverPrependOnboarding, with a default of true.
 */
@Serializable
data class IntroTappedSelectSpecificPortfolioEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "intro_tapped_select_specific_portfolio",
    override val neverPrependOnboarding: Boolean = true,
) : AnalyticsEvent()
