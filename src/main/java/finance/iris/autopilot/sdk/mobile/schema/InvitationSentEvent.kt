package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Analytics schema (v1) for an invitation sent to a user contact.
 */
@Serializable
public data class InvitationSentEvent(
  public val userContactKey: String,
  override val schemaVersion: Int = 1,
  override val eventName: String = "invitation_sent",
) : AnalyticsEvent()
