/*
 * Describes the portfolio delete mutation's selections: portfolioDelete, called with an input
 * argument, returns a portfolio from which five plain fields are read back. The lists are declared
 * leaf first and each is consumed by the property after it, so this order must stay for every
 * reference to be initialized when used.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.CONNECTION_STATUS
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.PortfolioDeleteResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets of the mutation that deletes a portfolio.
 */
public object PortfolioDeleteMutationSelections {
  /**
   * None of the five fields is wrapped in notNull, so each of them may come back null in the
   * response.
   */
  public val portfolioScalarSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "portfolioKey",
    type = GraphQLInt.type
    ).build(), CompiledField.Builder(
      name = "portfolioName",
      type = GraphQLString.type
      ).build(), CompiledField.Builder(
        name = "nickname",
        type = GraphQLString.type
        ).build(), CompiledField.Builder(
          name = "brokerName",
          type = BROKER_NAME.type
          ).build(), CompiledField.Builder(
            name = "connectionStatus",
            type = CONNECTION_STATUS.type
            ).build())

  /**
   * These are bare fields with no __typename or fragment, so the returned portfolio holds only the
   * five values listed above.
   */
  public val portfolioSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithSelections(
    CompiledField.Builder(
      name = "portfolio",
      type = Portfolio.type
      ),
    portfolioScalarSelections
  )

  public val portfolioDeleteSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithArgument(
    "input",
    CompiledArgument.Builder(Mutation.inputArgument41),
    CompiledField.Builder(
      name = "portfolioDelete",
      type = PortfolioDeleteResponse.type
      ),
    portfolioSelections
  )
}
