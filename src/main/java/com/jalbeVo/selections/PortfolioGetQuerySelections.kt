/*
 * Describes the portfolio query's selections: portfolioGet, with an input argument, returns a
 * portfolio whose fields come from __typename plus the Portfolio fragment. Properties run from the
 * fragment up to the root, each built from the previous one, so their declaration order must be
 * kept for the references to be initialized.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PortfolioFragmentSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.PortfolioGetResponse
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets of the query that reads a portfolio.
 */
public object PortfolioGetQuerySelections {
  /**
   * Apollo applies the fragment's fields only when the returned __typename is Portfolio, which is
   * why __typename is selected with it.
   */
  public val fragmentSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
        typeCondition = "Portfolio",
        possibleTypes = listOf("Portfolio")
        ).selections(PortfolioFragmentSelections.portfolioFields).build())

  public val portfolioSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithSelections(
    CompiledField.Builder(
      name = "portfolio",
      type = Portfolio.type
      ),
    fragmentSelections
  )

  /**
   * Uses the same argument definition, Query.inputArgument30, that the content query sets
   * explicitly from the portfolioKey variable; here it goes through fieldWithArgument under the
   * name input.
   */
  public val portfolioGetSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithArgument(
    "input",
    CompiledArgument.Builder(Query.inputArgument30),
    CompiledField.Builder(
      name = "portfolioGet",
      type = PortfolioGetResponse.type
      ),
    portfolioSelections
  )
}
