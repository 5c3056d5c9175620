package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/** Customer signed out. */
@Serializable
data class LogoutEvent(
  override val schemaVersion: Int = 1,
  override val eventName: String = "logout",
) : AnalyticsEvent()
