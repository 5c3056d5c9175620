/*
 * Analytics event with no payload beyond its default event name and schema version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
public data class NotificationEnableSkipped(
    override val eventName: String = "notification_enable_skipped",
    override val schemaVersion: Int = 1
) : AnalyticsEvent()
