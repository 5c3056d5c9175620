package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Analytics event sent when hybrid pricing has been loaded for the team
 * identified by [teamKey].
 */
@Serializable
public data class DidLoadHybridPricingEvent(
    val teamKey: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "did_load_hybrid_pricing",
    override val neverPrependOnboarding: Boolean = true,
) : AnalyticsEvent()
