/*
 * Describes the selections of the mutation that manually triggers the LPOA:
 * portfolioManualTriggerLpoa, called with an input argument, returns a success flag and an
 * optional message. The result list is declared before the root that reads it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.PortfolioManualTriggerLpoaResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets of the mutation that manually triggers the LPOA for a portfolio.
 */
public object PortfolioManualTriggerLpoaMutationSelections {
  /**
   * success is non-null and message nullable, so a response may carry success with message null.
   */
  public val resultSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "success",
    type = GraphQLBoolean.type.notNull()
    ).build(), CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
      ).build())

  /**
   * Unlike the other response fields in these files, this one is declared non-null, so a null
   * result does not match its type.
   */
  public val triggerLpoaSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithArgument(
    "input",
    CompiledArgument.Builder(Mutation.inputArgument57),
    CompiledField.Builder(
      name = "portfolioManualTriggerLpoa",
      type = PortfolioManualTriggerLpoaResponse.type.notNull()
      ),
    resultSelections
  )
}
