/*
 * Holds the portfolio fragment's data as nested immutable classes. Several nested classes pair a
 * __typename string with another fragment's data class, reusing that fragment's fields instead of
 * repeating them. PortfolioFragment replaces the generated data-class equality, hashing and string
 * form with explicit versions. Those versions cover all eleven properties in declaration order.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.PERFORMANCE_KIND
import com.jalbeVo.type.PORTFOLIO_PERFORMANCE_SPAN
import com.jalbeVo.type.PortfolioVisibility
import com.jalbeVo.type.RiskAssessment
import kotlin.time.Instant

data class PortfolioFragment(
  val team: Team?,
  val portfolioKey: Int?,
  val createdAt: Instant?,
  val tags: List<Tag?>?,
  val stats: Stats?,
  val links: List<Link?>?,
  val holdingsConnection: HoldingsConnection?,
  val subscriberOverview: SubscriberOverview?,
  val autoPilotMasterPortfolio: AutoPilotMasterPortfolio?,
  val visibility: PortfolioVisibility?,
  val unlocked: Boolean?,
) : Fragment.Data {
  data class Team(
    val __typename: String,
    val teamItemFragment: TeamItemFragment,
  )

  /**
   * Tag only wraps a nullable Tag1, so a list entry, its inner tag and that tag's fields can each
   * be null on their own.
   */
  data class Tag(
    val tag: Tag1?,
  )

  data class Tag1(
    val tagKey: Int?,
    val value: String?,
  )

  /**
   * Unlike the outer portfolioKey, this one is non-null, so a Stats value cannot be built without
   * it.
   */
  data class Stats(
    val portfolioKey: Int,
    val aggregateRisk: List<AggregateRisk?>?,
    val performanceMetaData: PerformanceMetaData?,
    val performance: List<Performance?>?,
  )

  data class AggregateRisk(
    val riskAssessment: RiskAssessment?,
    val score: Double?,
  )

  data class PerformanceMetaData(
    val performanceKind: PERFORMANCE_KIND?,
    val disclaimer: Disclaimer?,
  )

  data class Disclaimer(
    val __typename: String,
    val disclaimerFragment: DisclaimerFragment,
  )

  data class Performance(
    val spanPerformance: Double?,
    val span: PORTFOLIO_PERFORMANCE_SPAN?,
  )

  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  /**
   * Both the list and its CurrentHolding entries are non-null, and within each entry only
   * assetDescription may be null.
   */
  data class HoldingsConnection(
    val currentHoldings: List<CurrentHolding>,
  )

  data class CurrentHolding(
    val symbol: String,
    val name: String,
    val assetDescription: String?,
    val pictureUrl: String,
    val percentOfPortfolio: Double,
    val assetKey: Int,
  )

  data class SubscriberOverview(
    val __typename: String,
    val subscriptionOverviewFragment: SubscriptionOverviewFragment,
  )

  data class AutoPilotMasterPortfolio(
    val __typename: String,
    val autoPilotMasterPortfolioFragment: AutoPilotMasterPortfolioFragment,
  )


  /**
   * Checks the same eleven properties as hashCode and returns false at the first one that differs,
   * so equal objects also hash equally. Nested values use their own equals, and lists match only
   * when their elements match in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PortfolioFragment) {
      return false
    }
    if (team != other.team) {
      return false
    }
    if (portfolioKey != other.portfolioKey) {
      return false
    }
    if (createdAt != other.createdAt) {
      return false
    }
    if (tags != other.tags) {
      return false
    }
    if (stats != other.stats) {
      return false
    }
    if (links != other.links) {
      return false
    }
    if (holdingsConnection != other.holdingsConnection) {
      return false
    }
    if (subscriberOverview != other.subscriberOverview) {
      return false
    }
    if (autoPilotMasterPortfolio != other.autoPilotMasterPortfolio) {
      return false
    }
    if (visibility != other.visibility) {
      return false
    }
    if (unlocked != other.unlocked) {
      return false
    }
    return true
  }

  /**
   * Starts at 0 and folds in each property with result = 31 * result + hash, where a null property
   * contributes 0 through Kotlin's nullable hashCode. For example, with every property null except
   * unlocked = true, each step before the last stays 0 and the result is 1231.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + team.hashCode()
    result = 31 * result + portfolioKey.hashCode()
    result = 31 * result + createdAt.hashCode()
    result = 31 * result + tags.hashCode()
    result = 31 * result + stats.hashCode()
    result = 31 * result + links.hashCode()
    result = 31 * result + holdingsConnection.hashCode()
    result = 31 * result + subscriberOverview.hashCode()
    result = 31 * result + autoPilotMasterPortfolio.hashCode()
    result = 31 * result + visibility.hashCode()
    result = 31 * result + unlocked.hashCode()
    return result
  }

  /**
   * Names every property in declaration order and prints each nested value through its own
   * toString.
   */
  override fun toString(): String = """PortfolioFragment(team=$team, portfolioKey=$portfolioKey, createdAt=$createdAt, tags=$tags, stats=$stats, links=$links, holdingsConnection=$holdingsConnection, subscriberOverview=$subscriberOverview, autoPilotMasterPortfolio=$autoPilotMasterPortfolio, visibility=$visibility, unlocked=$unlocked)"""
}
