/*
 * Holds one portfolio's data as the result of an Apollo GraphQL fragment: an immutable data class
 * whose nested data classes mirror the nested selections for holdings, pilot stats, risk,
 * performance, disclaimers and links. Disclaimer and Link each pair a __typename string with
 * another fragment's data class, so their contents are read through DisclaimerFragment and
 * LinkFragment. Only a few fields, such as portfolioKey, userKey and portfolioCardImageUrl, must
 * be given on construction, and most others are nullable.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.PERFORMANCE_KIND
import com.jalbeVo.type.PORTFOLIO_CATEGORY
import com.jalbeVo.type.PORTFOLIO_PERFORMANCE_SPAN
import com.jalbeVo.type.RiskAssessment
import kotlin.time.Instant

data class AutopilotPortfolioFragment(
  val portfolioKey: Int,
  val userKey: Int,
  val teamKey: Int?,
  val portfolioName: String?,
  val userFullName: String?,
  val userProfileImage: String?,
  val portfolioCardImageUrl: String,
  val portfolioCategories: List<PORTFOLIO_CATEGORY?>?,
  val pilotSourceDescription: String?,
  val tradeDelayTime: String?,
  val profileImageLargeUrl: String?,
  val assetsUnderManagement: Int?,
  val description: String?,
  val deeplinkUrl: String?,
  val pilotStats: PilotStats?,
  val isDefault: Boolean?,
  val userSubtitle: String?,
  val holdingsConnection: HoldingsConnection?,
  val stats: Stats?,
  val links: List<Link?>?,
  val createdAt: Instant?,
  val priority: Int?,
) : Fragment.Data {
  /**
   * Each entry pairs a performance figure with its span, and the performance list in Stats can
   * hold several entries, any of which may be null.
   */
  data class Performance(
    val spanPerformance: Double?,
    val span: PORTFOLIO_PERFORMANCE_SPAN?,
  )

  data class AggregateRisk(
    val riskAssessment: RiskAssessment?,
    val score: Double?,
  )

  /**
   * __typename carries the GraphQL type name of the object from which the nested fragment was
   * read.
   */
  data class Disclaimer(
    val __typename: String,
    val disclaimerFragment: DisclaimerFragment,
  )

  /**
   * Every field but assetDescription is non-null, and nothing here limits percentOfPortfolio to
   * any range.
   */
  data class CurrentHolding(
    val symbol: String,
    val name: String,
    val assetDescription: String?,
    val pictureUrl: String,
    val percentOfPortfolio: Double,
    val assetKey: Int,
  )

  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  data class HoldingsConnection(
    val currentHoldings: List<CurrentHolding>,
  )

  data class PilotStats(
    val totalPilotingCount: Int?,
    val paidPilotingCount: Int?,
  )

  data class PerformanceMetaData(
    val performanceKind: PERFORMANCE_KIND?,
    val disclaimer: Disclaimer?,
  )

  /**
   * Carries its own portfolioKey apart from the outer one, and nothing here checks that the two
   * agree.
   */
  data class Stats(
    val portfolioKey: Int,
    val aggregateRisk: List<AggregateRisk?>?,
    val performanceMetaData: PerformanceMetaData?,
    val performance: List<Performance?>?,
  )
}
