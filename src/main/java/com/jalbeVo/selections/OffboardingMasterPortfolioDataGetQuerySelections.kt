/*
 * Describes the offboardingMasterPortfolioDataGet query response: three non-null lists of
 * portfolios, each selecting __typename plus a Portfolio fragment, and a non-null totalAUM number.
 * The field lists are built bottom-up, each val referencing only ones above it. The root field is
 * produced last by the helper's buildSelections.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PortfolioFragmentSelections
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.OffboardingMasterPortfolioDataGetResponse
import com.jalbeVo.type.Portfolio
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object OffboardingMasterPortfolioDataGetQuerySelections {
  /**
   * __typename is selected next to the fragment so the type condition can be checked against each
   * element. Because possibleTypes holds only "Portfolio", the fragment's fields apply only to
   * elements whose type is Portfolio.
   */
  public val popularMasterPortfoliosSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Portfolio",
      possibleTypes = listOf(
        "Portfolio"
      )
    ).selections(PortfolioFragmentSelections.portfolioFields).build()
  )

  /**
   * Same contents as popularMasterPortfoliosSelections but kept as its own list, so editing one
   * does not affect the other two.
   */
  public val instantMasterPortfoliosSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Portfolio",
      possibleTypes = listOf(
        "Portfolio"
      )
    ).selections(PortfolioFragmentSelections.portfolioFields).build()
  )

  public val topPerformingMasterPortfoliosSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Portfolio",
      possibleTypes = listOf(
        "Portfolio"
      )
    ).selections(PortfolioFragmentSelections.portfolioFields).build()
  )

  /**
   * The unqualified name refers to this object's list, while the fragment lists above use the
   * qualified PortfolioFragmentSelections.portfolioFields, so the two never clash. Each portfolio
   * field is list().notNull(): the list itself is non-null, but its elements carry no notNull().
   */
  public val portfolioFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "popularMasterPortfoliosV2",
      type = Portfolio.type.list().notNull()
    ).selections(popularMasterPortfoliosSelections).build(),
    CompiledField.Builder(
      name = "instantMasterPortfoliosV2",
      type = Portfolio.type.list().notNull()
    ).selections(instantMasterPortfoliosSelections).build(),
    CompiledField.Builder(
      name = "topPerformingMasterPortfoliosV2",
      type = Portfolio.type.list().notNull()
    ).selections(topPerformingMasterPortfoliosSelections).build(),
    CompiledField.Builder(
      name = "totalAUM",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Root field with a nullable response type, built last because it reads portfolioFields.
   */
  public val offboardingMasterPortfolioDataGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(
      name = "offboardingMasterPortfolioDataGet",
      type = OffboardingMasterPortfolioDataGetResponse.type
    ), portfolioFields)
}
