/*
 * Same shape as the swipe event, with eventName defaulting to ria_viewed_entire_agreement; callers
 * may override either default through the constructor.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
public data class RiaViewedEntireAgreementEvent(
  val agreementId: String,
  val agreementName: String,
  override val schemaVersion: Int = 1,
  override val eventName: String = "ria_viewed_entire_agreement",
) : AnalyticsEvent()
