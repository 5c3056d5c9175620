/*
 * Builds the compiled selections for the leaderboards in the discoverPortfolio query: a __typename
 * plus StatsLeaderboards fragment list, then the statsLeaderboards field with its variable
 * argument around it, then discoverPortfolio around that. DiscoverFeaturedTeamsQuerySelections
 * builds its own discoverPortfolioSelections, so the two parts of that query are compiled
 * separately, each with a single child under discoverPortfolio.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.StatsLeaderboardsFragmentSelections
import com.jalbeVo.type.DiscoverPortfolio
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.StatsLeaderboards
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets for the leaderboards of the `discoverPortfolio` query.
 */
public object DiscoverLeaderboardPortfolioQuerySelections {
  /**
   * The fragment body comes from StatsLeaderboardsFragmentSelections.rootFields and matches only
   * the type name "StatsLeaderboards", which __typename is checked against.
   */
  val statsLeaderboardsFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "StatsLeaderboards",
          possibleTypes = listOf("StatsLeaderboards")
      ).selections(StatsLeaderboardsFragmentSelections.rootFields).build()
  )

  /**
   * Unlike the mutations, this argument is named "leaderBoardInput" and comes from
   * DiscoverPortfolio.inputArgumentFive, not from Mutation. The statsLeaderboards
   * field itself stays nullable.
   */
  val statsLeaderboardsSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("leaderBoardInput",
      CompiledArgument.Builder(DiscoverPortfolio.inputArgumentFive),
      CompiledField.Builder("statsLeaderboards", StatsLeaderboards.type),
      statsLeaderboardsFragmentSelections)

  /**
   * discoverPortfolio itself takes no argument and stays nullable; its only child here is the
   * statsLeaderboards selection above, which carries the leaderboard argument.
   */
  val discoverPortfolioSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder("discoverPortfolio", DiscoverPortfolio.type),
      statsLeaderboardsSelections)
}
