package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * User tapped on the risk level.
 *
 * @property portfolioKey Key of the portfolio whose risk level was tapped
 */
@Serializable
data class TappedRiskLevelEvent(
  val portfolioKey: String,
  override val schemaVersion: Int = 1,
  override val eventName: String = "tapped_risk_level",
) : AnalyticsEvent()
