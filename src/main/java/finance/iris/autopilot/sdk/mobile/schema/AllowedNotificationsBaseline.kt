/*
 * A serializable analytics event whose fixed default name and schema version one let callers build
 * it without arguments.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class AllowedNotificationsBaseline(
    override val eventName: String = "allowed_notifications_baseline",
    override val schemaVersion: Int = 1,
) : AnalyticsEvent()
