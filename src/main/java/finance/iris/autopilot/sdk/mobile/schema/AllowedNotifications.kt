/*
 * Defines a serializable analytics event carrying only its defaulted name and schema version.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class AllowedNotifications(
    override val eventName: String = "allowed_notifications",
    override val schemaVersion: Int = 1,
) : AnalyticsEvent()
