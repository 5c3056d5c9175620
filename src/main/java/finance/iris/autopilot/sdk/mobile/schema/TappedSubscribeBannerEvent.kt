/*
 * Serializable analytics event with a team key and source; schemaVersion and eventName have
 * defaults, so callers pass only those two.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class TappedSubscribeBannerEvent(
    val teamKey: String,
    val source: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_subscribe_banner",
) : AnalyticsEvent()
