/*
 * Describes the initiateTransfer mutation's response, which carries a non-null success flag and a
 * nullable reason string. ComposeGraphqlHelpers.buildVariableField nests this under the root field
 * together with an "input" argument.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.InitiateTransferResponse
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object InitiateTransferMutationSelections {
  /**
   * Only success is non-null, so a result can arrive with success set and reason null, whether
   * success is true or false.
   */
  @JvmField
  public val resultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.booleanScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.stringScalar
    ).build()
  )

  @JvmField
  public val initiateTransferSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Mutation.initiateTransferInput),
    CompiledField.Builder(
      name = "initiateTransfer",
      type = InitiateTransferResponse.objectType
    ),
    resultSelections
  )
}
