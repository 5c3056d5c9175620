/*
 * Serializable analytics event for a dismissed subscribe banner; callers supply teamKey, while
 * schemaVersion and eventName have defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class DismissedSubscribeBannerEvent(
    val teamKey: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "dismissed_subscribe_banner",
) : AnalyticsEvent()
