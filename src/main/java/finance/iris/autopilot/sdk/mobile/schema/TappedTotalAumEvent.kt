package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Fires when the user taps on the total AUM figure of a portfolio.
 */
@Serializable
data class TappedTotalAumEvent(
    val portfolioKey: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_total_aum",
) : AnalyticsEvent()
