/*
 * Builds the selection list for the teamsGet query. The root field takes its whole "input"
 * argument from a variable and returns a teams list, and each team is read through
 * TeamFragmentSelections.teamSelections. Team keys, limit and offset all come from that
 * caller-supplied input.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.fragment.selections.TeamFragmentSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import com.jalbeVo.type.Team
import com.jalbeVo.type.TeamsGetResponse

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object TeamsGetQuerySelections {
  /**
   * __typename is fetched as non-null next to the Team fragment so each list element reports the
   * type that the fragment's condition is tested against.
   */
  public val teamFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Team",
      possibleTypes = listOf(
        "Team"
      )
    ).selections(TeamFragmentSelections.teamSelections).build()
  )

  public val teamsSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "teams",
      type = CompiledListType(
        ofType = Team.type
      )
    ), teamFragmentSelections
  )

  public val rootSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
    "input", com.apollographql.apollo.api.CompiledArgument.Builder(Query.teamsGetInputArgument),
    CompiledField.Builder(
      name = "teamsGet",
      type = TeamsGetResponse.type
    ), teamsSelections
  )
}
