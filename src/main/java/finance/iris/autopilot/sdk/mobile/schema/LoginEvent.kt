/*
 * Serializable analytics event marking a login, carrying only its schema fields.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so LoginEvent() needs no arguments.
 */
@Serializable
data class LoginEvent(
  override val schemaVersion: Int = 1,
  override val eventName: String = "login",
) : AnalyticsEvent()
