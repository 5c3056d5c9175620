/*
 * Serializable analytics event carrying only the pilot event name and schema version, both
 * defaulted; callers may still override either value.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class DisallowedNotificationsPilot(
    override val eventName: String = "disallowed_notifications_pilot",
    override val schemaVersion: Int = 1,
) : AnalyticsEvent()
