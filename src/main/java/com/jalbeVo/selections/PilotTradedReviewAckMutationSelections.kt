/*
 * Describes the pilotTradedReviewAck mutation's selection set: a nullable response object with one
 * non-null success flag. Its argument is supplied through the helper's buildVariableField.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.PilotTradedReviewAckResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object PilotTradedReviewAckMutationSelections {
  public val successSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Same shape as the notificationsAck mutation. The literal "input", the argument builder for
   * Mutation.pilotTradedReviewAckInput, the unbuilt field builder and successSelections go to the
   * helper in that order.
   */
  public val pilotTradedReviewAckSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("input",
      CompiledArgument.Builder(Mutation.pilotTradedReviewAckInput), CompiledField.Builder(
      name = "pilotTradedReviewAck",
      type = PilotTradedReviewAckResponse.type
    ), successSelections)
}
