/*
 * Declares the selection list for the suitabilityPromptDecision mutation. Its one root field takes
 * an "input" argument defined by Mutation.suitabilityPromptDecisionInputArgument and returns a
 * non-null log response holding a non-null success flag and an optional message.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.SuitabilityPromptLogResponse

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object SuitabilityPromptDecisionMutationSelections {
  public val logResponseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The field builder is passed without build() and is combined inside
   * ComposeGraphqlHelpers.buildVariableField with the "input" argument and logResponseSelections
   * as its children.
   */
  public val rootSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
    "input", com.apollographql.apollo.api.CompiledArgument.Builder(Mutation.suitabilityPromptDecisionInputArgument),
    CompiledField.Builder(
      name = "suitabilityPromptDecision",
      type = CompiledNotNullType(SuitabilityPromptLogResponse.type)
    ), logResponseSelections
  )
}
