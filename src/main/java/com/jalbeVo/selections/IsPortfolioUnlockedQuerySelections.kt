/*
 * Declares the selection tree for a portfolioGet query that reads only a nullable unlocked boolean
 * under a portfolio field. Unlike the other selection objects here, it builds the root field by
 * hand and does not call buildVariableField.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.PortfolioGetResponse
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object IsPortfolioUnlockedQuerySelections {
    val unlockedFields = listOf(
        CompiledField.Builder(
          name = "unlocked",
          type = GraphQLBoolean.type
        ).build()
    )

    /**
     * portfolio is nullable, so a response without a portfolio carries no unlocked value.
     */
    val portfolioSelections = ComposeGraphqlHelpers.buildSelections(
      responseField = CompiledField.Builder(
        name = "portfolio",
        type = Portfolio.type
      ),
      selections = unlockedFields
    )

    /**
     * The argument value is an object whose portfolioKey entry refers to an operation variable
     * also named portfolioKey. Any operation using this selection must declare that variable, and
     * renaming one side without the other breaks the binding.
     */
    val isPortfolioUnlockedSelections : List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "portfolioGet",
        type = PortfolioGetResponse.type
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            definition = Query.portfolioGetInput
          ).value(
            mapOf(
              "portfolioKey" to CompiledVariable("portfolioKey")
            )
          ).build()
        )
      ).selections(
        selections = portfolioSelections
      ).build()
    )
}
