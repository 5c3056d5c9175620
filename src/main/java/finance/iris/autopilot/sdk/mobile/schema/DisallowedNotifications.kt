/*
 * Analytics event with a defaulted name and schema version, so it can be built and serialized with
 * no arguments.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class DisallowedNotifications(
    override val eventName: String = "disallowed_notifications",
    override val schemaVersion: Int = 1,
) : AnalyticsEvent()
