/*
 * Describes the acknowledge mutation's selections: portfolioEventAck, called with an input
 * argument, returns a single field, acked. The inner list is declared before the root that uses
 * it, as object properties initialize in order.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.PortfolioEventAckResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets of the mutation that acknowledges a portfolio event.
 */
public object PortfolioEventAckMutationSelections {
  /**
   * Declared non-null, so a null acked does not match this selection's type.
   */
  public val ackedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acked",
      type = GraphQLBoolean.type.notNull()
      ).build()
  )

  public val eventAckSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithArgument(
    "input",
    CompiledArgument.Builder(Mutation.inputArgument39),
    CompiledField.Builder(
      name = "portfolioEventAck",
      type = PortfolioEventAckResponse.type
      ),
    ackedSelections
  )
}
