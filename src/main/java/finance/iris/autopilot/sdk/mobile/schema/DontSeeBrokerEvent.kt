/*
 * Analytics event with no payload of its own, only a defaulted schema version and the fixed name
 * dont_see_broker.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class DontSeeBrokerEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "dont_see_broker",
) : AnalyticsEvent()
