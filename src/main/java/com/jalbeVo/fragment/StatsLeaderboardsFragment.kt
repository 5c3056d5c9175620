/*
 * Holds two optional lists of optional entries, each pairing a GraphQL __typename with a nested
 * leaderboard or portfolio fragment.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

data class StatsLeaderboardsFragment(
  val leaderboards: List<Leaderboard?>?,
  val allPortfolios: List<AllPortfolio?>?
) : Fragment.Data {
  data class Leaderboard(
    val __typename: String,
    val statsLeaderboardFragment: StatsLeaderboardFragment
  )

  data class AllPortfolio(
    val __typename: String,
    val portfolioFragment: PortfolioFragment
  )
}
