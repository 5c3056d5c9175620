/*
 * Serializable analytics event with no payload beyond its schema version, defaulting to 1, and
 * event name lpoa_broker_connected.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class LpoaBrokerConnectedEvent(
  override val schemaVersion: Int = 1,
  override val eventName: String = "lpoa_broker_connected"
) : AnalyticsEvent()
