/*
 * Analytics event carrying a permission-granted flag, with the event name and schema version 1 as
 * defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
public data class NotificationEnableCompletedEvent(
    val isPermissionGranted: Boolean,
    override val schemaVersion: Int = 1,
    override val eventName: String = "notification_enable_completed",
) : AnalyticsEvent()
