/*
 * Declares the selection list for the suitabilityPromptDisplayed mutation. It matches the decision
 * mutation's shape: one "input" argument from Mutation.suitabilityPromptDisplayedInputArgument and
 * a non-null response that reads a required success flag and a nullable message.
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

object SuitabilityPromptDisplayedMutationSelections {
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
   * The field builder is handed over unbuilt, together with the argument name "input", its
   * argument builder and logResponseSelections, to ComposeGraphqlHelpers.buildVariableField, which
   * yields the root list.
   */
  public val rootSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
    "input", com.apollographql.apollo.api.CompiledArgument.Builder(Mutation.suitabilityPromptDisplayedInputArgument),
    CompiledField.Builder(
      name = "suitabilityPromptDisplayed",
      type = CompiledNotNullType(SuitabilityPromptLogResponse.type)
    ), logResponseSelections
  )
}
