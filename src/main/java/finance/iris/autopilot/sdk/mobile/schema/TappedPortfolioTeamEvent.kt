package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * User tapped on a specific portfolio team.
 *
 * @property portfolioKey Key of the portfolio
 * @property teamKey Which portfolio team was tapped
 */
@Serializable
data class TappedPortfolioTeamEvent(
  val portfolioKey: String,
  val teamKey: String,
  override val schemaVersion: Int = 1,
  override val eventName: String = "tapped_portfolio_team",
) : AnalyticsEvent()
