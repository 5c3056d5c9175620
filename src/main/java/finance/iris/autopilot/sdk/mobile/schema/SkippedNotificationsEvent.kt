/*
 * AnalyticsEvent with an optional type string, defaulting to null, alongside schemaVersion 1 and
 * fixed eventName.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class SkippedNotificationsEvent(
    val type: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "skipped_notifications"
) : AnalyticsEvent()
