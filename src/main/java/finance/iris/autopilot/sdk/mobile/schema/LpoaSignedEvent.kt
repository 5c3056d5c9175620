/*
 * Serializable analytics event whose only required field is brokerName; schema version and event
 * name have defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class LpoaSignedEvent(
  val brokerName: String,
  override val schemaVersion: Int = 1,
  override val eventName: String = "lpoa_signed"
) : AnalyticsEvent()
