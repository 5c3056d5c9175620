package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/** Customer tapped the "validate ID" call-to-action. */
@Serializable
data class KycValidateIdTappedEvent(
  val documentType: String,
  val brokerName: String? = null,
  override val schemaVersion: Int = 1,
  override val eventName: String = "kyc_validate_id_tapped",
) : AnalyticsEvent()
