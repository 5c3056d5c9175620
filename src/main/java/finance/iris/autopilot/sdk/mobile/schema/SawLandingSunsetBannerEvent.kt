package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Fired when the user sees the Sunset banner on the landing screen.
 */
@Serializable
data class SawLandingSunsetBannerEvent(
    val masterPortfolioKey: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "saw_landing_sunset_banner",
) : AnalyticsEvent()
