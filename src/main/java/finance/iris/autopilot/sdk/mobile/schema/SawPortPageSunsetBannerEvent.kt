package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Fired when the user sees the Sunset banner on a portfolio page.
 */
@Serializable
data class SawPortPageSunsetBannerEvent(
    val masterPortfolioKey: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "saw_port_page_sunset_banner",
) : AnalyticsEvent()
