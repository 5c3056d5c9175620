/*
 * Builds the selection list for a query that loads the content of one team, picked by the teamKey
 * variable. The nesting runs teamsGet, then teams, then a per-team content field with its own
 * "input" argument, then an inner content list read through the Content fragment. Each val is
 * built from the one declared above it, so the declaration order follows the nesting from the
 * innermost level outward.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jalbeVo.fragment.selections.ContentFragmentSelections
import com.jalbeVo.type.Content
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import com.jalbeVo.type.Team
import com.jalbeVo.type.TeamContentGetResponse
import com.jalbeVo.type.TeamsGetResponse

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object TeamContentGetQuerySelections {
  public val contentFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Content",
      possibleTypes = listOf(
        "Content"
      )
    ).selections(ContentFragmentSelections.contentSelections).build()
  )

  /**
   * This inner "content" field belongs to TeamContentGetResponse and holds the Content items. Its
   * type comes from ComposeGraphqlHelpers.notNullListType applied to Content.type.
   */
  public val contentFieldSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "content",
      type = ComposeGraphqlHelpers.notNullListType(Content.type)
    ), contentFragmentSelections
  )

  /**
   * This outer "content" is a field of each Team and takes its own "input" argument built from
   * Team.inputDefinition, separate from the teamsGet input.
   */
  public val teamContentSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
    "input", com.apollographql.apollo.api.CompiledArgument.Builder(Team.inputDefinition),
    CompiledField.Builder(
      name = "content",
      type = TeamContentGetResponse.type
    ), contentFieldSelections
  )

  public val teamsSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "teams",
      type = CompiledListType(
        ofType = Team.type
      )
    ), teamContentSelections
  )

  /**
   * The teamsGet input is written inline rather than taken as one variable. With teamKey = "abc"
   * it becomes {teamKeys: ["abc"], limit: 1, offset: 0}, so at most one team, the first match, is
   * returned.
   */
  public val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamsGet",
      type = TeamsGetResponse.type
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(Query.teamsGetInputArgument)
            .value(mapOf<String, Any>(
              "teamKeys" to listOf(
                CompiledVariable("teamKey")
              ),
              "limit" to 1,
              "offset" to 0
            ))
            .build()
        )
      ).selections(teamsSelections).build()
  )
}
