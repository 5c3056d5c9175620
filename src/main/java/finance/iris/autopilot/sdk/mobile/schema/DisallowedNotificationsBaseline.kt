/*
 * Serializable analytics event whose two fields, the baseline event name and schema version 1,
 * both have defaults, so no arguments are needed.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class DisallowedNotificationsBaseline(
    override val eventName: String = "disallowed_notifications_baseline",
    override val schemaVersion: Int = 1,
) : AnalyticsEvent()
