/*
 * Describes the notificationsAck mutation's selection set: a nullable response object holding one
 * non-null success flag, with its argument built by the helper's buildVariableField.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.NotificationsAckResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object NotificationsAckMutationSelections {
  public val successSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The literal "input", the argument builder for Mutation.notificationsAckInput, the unbuilt
   * field builder and successSelections go to the helper together. successSelections must be
   * declared first, because object properties initialize top to bottom.
   */
  public val notificationsAckSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("input",
      CompiledArgument.Builder(Mutation.notificationsAckInput), CompiledField.Builder(
      name = "notificationsAck",
      type = NotificationsAckResponse.type
    ), successSelections)
}
