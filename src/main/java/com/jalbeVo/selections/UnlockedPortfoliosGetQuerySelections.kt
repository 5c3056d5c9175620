/*
 * Selects the fields for the unlockedPortfoliosGet query. It takes an "input" argument built from
 * Query.unlockedPortfoliosGetInput and returns a list of portfolios, each read through __typename
 * and the shared portfolio fragment.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PortfolioFragmentSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object UnlockedPortfoliosGetQuerySelections {
  /**
   * PortfolioFragmentSelections.portfolioFields apply only when __typename equals Portfolio, the
   * single possible type.
   */
  public val portfolioFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Portfolio",
      possibleTypes = listOf("Portfolio")
    ).selections(selections = PortfolioFragmentSelections.portfolioFields).build()
  )

  /**
   * The list type is not wrapped in notNull, so the field itself may come back null.
   */
  public val selections: List<CompiledSelection> =
    ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Query.unlockedPortfoliosGetInput),
      CompiledField.Builder(
        name = "unlockedPortfoliosGet",
        type = Portfolio.type.list()
      ), portfolioFragmentSelections)
}
