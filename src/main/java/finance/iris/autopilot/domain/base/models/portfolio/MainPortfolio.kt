/*
 * Models a portfolio response. It holds the serialized fields, plus values derived once at
 * construction: holdings sorted by weight, whitepaper links and a newness flag. Getters pick
 * performance entries by span. The nested span enum decides which spans count for leaderboards and
 * turns names or month counts into spans. The other nested classes hold stats, risk, holdings and
 * performance metadata.
 */
package finance.iris.autopilot.domain.base.models.portfolio

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.untilNowInMonths
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.domain.base.models.link.LinkSource
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance.Performance
import finance.iris.autopilot.domain.base.models.pricing.SubscriptionOverview
import finance.iris.autopilot.domain.base.models.team.TeamItem
import kotlin.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class MainPortfolio(
  val team: TeamItem?,
  val portfolioKey: Int?,
  val tags: List<String>?,
  val stats: Stats?,
  val links: List<Link>,
  val holdingsConnection: List<CurrentHolding>?,
  val subscriberOverview: SubscriptionOverview?,
  val autopilotMasterPortfolio: AutoPilotMasterPortfolio?,
  val visibility: PortfolioVisibility,
  val unlocked :Boolean? = null,
) : Response {
  /**
   * Sorted once at construction, largest weight first; stays null when there are no holdings.
   */
  val holdingsConnectionSorted = holdingsConnection?.sortedByDescending { it.percentOfPortfolio }
  val whitePapers: List<Link> = links.filter { it.linkSource == LinkSource.WHITEPAPER }
  /**
   * Evaluated only at construction, so an existing instance keeps the value it had when it was
   * built, even as months pass.
   */
  val isNewPortfolio: Boolean = autopilotMasterPortfolio?.createdAt?.untilNowInMonths().orEmpty() < 4

  val averagePerformance: Performance?
    get() {
      // Prefers the YTD entry and otherwise falls back to the last entry in the list. The result
      // is null when stats or the performance list are missing or empty.
      val yearToDate =
        stats?.performance?.find { it.span == PortfolioPerformanceSpan.YTD }
      return yearToDate ?: stats?.performance?.lastOrNull()
    }

  val largeImageUrl: String?
    get() = autopilotMasterPortfolio?.profileImageLargeUrl

  val profileImageUrl: String?
    get() = autopilotMasterPortfolio?.profileImageUrl

  val yearlyPerformance: Performance?
    get() = stats?.performance?.find { it.span == PortfolioPerformanceSpan.ONE_YEAR }

  enum class PortfolioPerformanceSpan {
    ALL_TIME, FIVE_YEAR, THREE_YEAR, TWO_YEAR, ONE_YEAR, YTD, SIX_MONTH, THREE_MONTH,
    ONE_MONTH, ONE_WEEK, DAY, UNKNOWN;

    // @formatter:off
    val discoverLeaderboard: PortfolioPerformanceSpan?
      get() =
        when (this) {
          THREE_YEAR, TWO_YEAR, ONE_YEAR, SIX_MONTH, THREE_MONTH, ONE_MONTH, ONE_WEEK -> this
          else -> null
        }

    /**
     * A narrower set than discoverLeaderboard, since it leaves out TWO_YEAR and THREE_YEAR.
     */
    val discoverLeaderboardBaseline: PortfolioPerformanceSpan?
      get() =
        when (this) {
          ONE_YEAR, SIX_MONTH, THREE_MONTH, ONE_MONTH, ONE_WEEK -> this
          else -> null
        }

    companion object {
      fun fromString(value: String): PortfolioPerformanceSpan {
        // Compares against the exact, case-sensitive constant name, and any text that matches no
        // constant gives UNKNOWN instead of throwing.
        return entries.firstOrNull { it.name == value } ?: UNKNOWN
      }

      /**
       * Builds a new list on each access, ordered shortest to longest; its spans are the ones
       * discoverLeaderboard keeps.
       */
      val activeSpans: List<PortfolioPerformanceSpan>
        get() = listOf( ONE_WEEK, ONE_MONTH, THREE_MONTH, SIX_MONTH, ONE_YEAR, TWO_YEAR, THREE_YEAR)

      /**
       * The thresholds are checked in order, for example 2 gives THREE_MONTH, 9 gives YTD, 12
       * gives ONE_YEAR and 13 gives ALL_TIME. Zero or negative values fall into THREE_MONTH.
       */
      fun getTypeSpanByMonths(months: Int): PortfolioPerformanceSpan {
        return if (months == 1) {
          ONE_MONTH
        } else
          if (months <= 3) {
            THREE_MONTH
          } else
            if (months <= 6) {
              SIX_MONTH
            } else
              if (months <= 11) {
                YTD
              } else
                if (months <= 12) {
                  ONE_YEAR
                } else
                  ALL_TIME
      }
    }
    // @formatter:on
  }

  @Serializable
  data class Stats(
    val portfolioKey: Int,
    val risk: Risk?,
    val performance: List<Performance>?,
    val performanceMetadata: PerformanceMetadata?
  )

  @Serializable
  data class Risk(val score: Double?, val riskAssessment: RiskTolerance?, val date: Instant?)

  @Serializable
  data class CurrentHolding(
    val symbol: String,
    val name: String,
    val assetDescription: String?,
    val pictureUrl: String,
    val percentOfPortfolio: Double,
    val assetKey: Int,
  )

  @Serializable
  data class PerformanceMetadata(
    val performanceKind: PerformanceKind,
    val disclaimer: Disclaimer
  )
}
