/*
 * Builds the compiled selections for the featured teams in the discoverPortfolio query: a
 * __typename plus Team fragment list, then the featuredTeams list field around it, then the
 * discoverPortfolio field around that. Each property reads the one declared above it, which
 * Kotlin's in-order object initialization needs.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.TeamItemFragmentSelections
import com.jalbeVo.type.DiscoverPortfolio
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Team
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets for the featured teams of the `discoverPortfolio` query.
 */
public object DiscoverFeaturedTeamsQuerySelections {
  /**
   * The fragment on Team takes its fields from TeamItemFragmentSelections.teamItemSelections, and
   * __typename lets each returned item be matched to that type condition.
   */
  val teamFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Team",
          possibleTypes = listOf("Team")
      ).selections(TeamItemFragmentSelections.teamItemSelections).build()
  )

  /**
   * Team.type.list() makes featuredTeams a nullable list whose items are nullable Team objects;
   * the fragment list applies to each item.
   */
  val featuredTeamsSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder("featuredTeams", Team.type.list()),
      teamFragmentSelections)

  /**
   * Neither level takes arguments; the path is discoverPortfolio → featuredTeams → fragment fields
   * for every team.
   */
  val discoverPortfolioSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder("discoverPortfolio", DiscoverPortfolio.type),
      featuredTeamsSelections)
}
