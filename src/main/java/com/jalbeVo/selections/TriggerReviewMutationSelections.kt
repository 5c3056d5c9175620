/*
 * Selects the fields for the triggerReview mutation. Its root field takes an "input" argument
 * built from Mutation.triggerReviewInput and reads back only a success flag.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.TriggerReviewResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object TriggerReviewMutationSelections {
  /**
   * success is wrapped in notNull, so a response lacking it fails to parse; the triggerReview
   * field itself is not wrapped here.
   */
  public val reviewResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val selections: List<CompiledSelection> =
    ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.triggerReviewInput),
      CompiledField.Builder(
        name = "triggerReview",
        type = TriggerReviewResponse.type
      ), reviewResultSelections)
}
