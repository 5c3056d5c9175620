/*
 * Holds one portfolio entry parsed from a GraphQL response; every top-level field is nullable, and
 * each of the two wrapper types pairs a __typename with a nested fragment read from the same
 * object.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.PortfolioVisibility
import com.jalbeVo.type.RiskAssessment
import kotlin.time.Instant

data class PortfolioItemFragment(
  val portfolioKey: Int?,
  val autoPilotMasterPortfolio: AutoPilotMasterPortfolio?,
  val subscriberOverview: SubscriberOverview?,
  val stats: Stats?,
  val createdAt: Instant?,
  val visibility: PortfolioVisibility?,
) : Fragment.Data {
  data class AutoPilotMasterPortfolio(
    val __typename: String,
    val autoPilotMasterPortfolioFragment: AutoPilotMasterPortfolioFragment,
  )

  data class SubscriberOverview(
    val __typename: String,
    val subscriptionOverviewFragment: SubscriptionOverviewFragment,
  )

  /**
   * aggregateRisk may be null, and so may each of its elements.
   */
  data class Stats(
    val aggregateRisk: List<AggregateRisk?>?,
  )

  data class AggregateRisk(
    val riskAssessment: RiskAssessment?,
    val score: Double?,
  )
}
