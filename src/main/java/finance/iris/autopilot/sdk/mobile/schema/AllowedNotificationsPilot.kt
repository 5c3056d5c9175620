/*
 * Matches the baseline event in shape and version; only its default eventName differs.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class AllowedNotificationsPilot(
    override val eventName: String = "allowed_notifications_pilot",
    override val schemaVersion: Int = 1,
) : AnalyticsEvent()
