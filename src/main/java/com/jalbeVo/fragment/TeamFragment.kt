/*
 * Carries one team's fields as fragment data, with each nested object wrapping the parsed fragment
 * for that object next to the __typename reported for it.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import kotlin.time.Instant

/**
 * teamKey, title, description and createdAt are required. links may be null but holds no null
 * entries, while portfolios may hold null entries.
 */
data class TeamFragment(
  val teamKey: Int,
  val title: String,
  val description: String,
  val createdAt: Instant,
  val companyUrl: String?,
  val companyImageUrl: String?,
  val formADVPart2BUrl: String?,
  val deeplinkUrl: String?,
  val links: List<Link>?,
  val portfolios: List<Portfolio?>?,
  val subscriberOverview: SubscriberOverview?,
  val product: Product?,
  val disclaimerPortfolio: DisclaimerPortfolio?,
) : Fragment.Data {
  /**
   * __typename keeps the concrete type name returned for this object, separate from the fields
   * held in linkFragment.
   */
  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  data class Portfolio(
    val __typename: String,
    val portfolioFragment: PortfolioFragment,
  )

  data class SubscriberOverview(
    val __typename: String,
    val subscriptionOverviewFragment: SubscriptionOverviewFragment,
  )

  data class Product(
    val __typename: String,
    val productPortfolioFragment: ProductPortfolioFragment,
  )

  /**
   * As with the other wrappers, equals, hashCode and copy come from the data class and cover both
   * fields.
   */
  data class DisclaimerPortfolio(
    val __typename: String,
    val disclaimerFragment: DisclaimerFragment,
  )
}
