/*
 * Selects leaderboards and allPortfolios together in rootFields. Each list element goes through a
 * __typename-plus-fragment selection: columns come from StatsLeaderboardFragmentSelections and
 * portfolio fields from PortfolioFragmentSelections. Both lists and their elements may be null.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.StatsLeaderboard

object StatsLeaderboardsFragmentSelections {
  val leaderboardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatsLeaderboard",
      possibleTypes = listOf("StatsLeaderboard")
    ).selections(
      selections = StatsLeaderboardFragmentSelections.columnFields
    ).build()
  )

  /**
   * Unlike the portfolioSelections in SlaveAutopilotPortfolioFragmentSelections, this set applies
   * PortfolioFragmentSelections.portfolioFields rather than PortfolioItemFragmentSelections.
   */
  val portfolioSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Portfolio",
      possibleTypes = listOf("Portfolio")
    ).selections(
      selections = PortfolioFragmentSelections.portfolioFields
    ).build()
  )

  /**
   * Declared after both sub-selections it references, since object properties initialize in order
   * and an earlier reference would read null.
   */
  val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leaderboards",
      type = StatsLeaderboard.type.list()
    ).selections(
      selections = leaderboardSelections
    ).build(),
    CompiledField.Builder(
      name = "allPortfolios",
      type = Portfolio.type.list()
    ).selections(
      selections = portfolioSelections
    ).build()
  )
}
