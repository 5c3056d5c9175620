package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Analytics schema (v1) for an investor update that was seen.
 * Includes a flag for whether the update is a trade update.
 */
@Serializable
public data class InvestorUpdateSeenEvent(
  public val contentKey: String,
  public val teamKey: String,
  public val portfolioKey: String? = null,
  public val isTradeUpdate: Boolean = false,
  override val schemaVersion: Int = 1,
  override val eventName: String = "investor_update_seen",
) : AnalyticsEvent()
