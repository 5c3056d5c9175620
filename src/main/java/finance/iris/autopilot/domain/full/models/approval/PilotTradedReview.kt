/*
 * Serializable response pairing current and previous portfolio holdings with an optional trigger
 * history.
 */
package finance.iris.autopilot.domain.full.models.approval

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.serialization.Serializable

/**
 * The triggerHistory field is nullable, so a decoded review may have no history.
 */
@Serializable
public data class PilotTradedReview(
  public val currentHoldings: List<PortfolioHolding>,
  public val previousHoldings: List<PortfolioHolding>,
  public val triggerHistory: TriggerHistory?,
) : Response
