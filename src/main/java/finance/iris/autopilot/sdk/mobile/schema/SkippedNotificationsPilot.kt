/*
 * Analytics event with no payload, serializable with kotlinx.serialization, defaulting to name
 * skipped_notifications_pilot and schema version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class SkippedNotificationsPilot(
    override val eventName: String = "skipped_notifications_pilot",
    override val schemaVersion: Int = 1,
) : AnalyticsEvent()
