/*
 * Serializable AnalyticsEvent holding an agreement id and name; schemaVersion defaults to 1 and
 * eventName defaults to ria_swiped_to_agree_completed.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
public data class RiaSwipedToAgreeCompletedEvent(
  val agreementId: String,
  val agreementName: String,
  override val schemaVersion: Int = 1,
  override val eventName: String = "ria_swiped_to_agree_completed",
) : AnalyticsEvent()
