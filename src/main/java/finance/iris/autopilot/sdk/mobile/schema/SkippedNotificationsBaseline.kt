/*
 * Payload-free AnalyticsEvent; eventName comes before schemaVersion here, so positional
 * constructor calls differ from sibling events.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class SkippedNotificationsBaseline(
    override val eventName: String = "skipped_notifications_baseline",
    override val schemaVersion: Int = 1,
) : AnalyticsEvent()
