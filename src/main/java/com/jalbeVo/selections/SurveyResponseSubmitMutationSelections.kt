/*
 * Declares the selection list for the surveyResponseSubmit mutation, which sends one "input"
 * argument and reads back only a non-null success flag.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.SurveyResponseSubmitResponse

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object SurveyResponseSubmitMutationSelections {
  public val responseSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Unlike the success field inside it, the surveyResponseSubmit result is not wrapped in
   * CompiledNotNullType. The whole response object may therefore be null, while success is
   * required whenever the object is present.
   */
  public val rootSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
    "input", com.apollographql.apollo.api.CompiledArgument.Builder(Mutation.surveyResponseSubmitInputArgument),
    CompiledField.Builder(
      name = "surveyResponseSubmit",
      type = SurveyResponseSubmitResponse.type
    ), responseSelections
  )
}
