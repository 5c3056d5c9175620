/*
 * Describes the restriction delete mutation's selections: portfolioRestrictionDelete takes an
 * asset key and a portfolio key and returns the deleted restriction as __typename plus the
 * PortfolioRestriction fragment's fields. Unlike the other files, its arguments are built inline
 * with CompiledArgument rather than through a helper, and the fragment list is declared first
 * because the root reads it while the object initializes.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PortfolioRestrictionFragmentSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.PortfolioRestriction

/**
 * Compiled selection sets of the mutation that deletes a portfolio restriction.
 */
public object PortfolioRestrictionDeleteMutationSelections {
  /**
   * __typename lets Apollo match the returned object against PortfolioRestriction before it
   * applies the fragment's fields.
   */
  public val restrictionFragmentSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(), CompiledFragment.Builder(
        typeCondition = "PortfolioRestriction",
        possibleTypes = listOf("PortfolioRestriction")
        ).selections(PortfolioRestrictionFragmentSelections.selections).build())

  /**
   * Each argument is bound to an operation variable of the same name, so both keys are read from
   * the variables at execution; their values become this field's arguments.
   */
  public val restrictionDeleteSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioRestrictionDelete",
      type = PortfolioRestriction.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.assetKey).value(CompiledVariable("assetKey")).build(),
        CompiledArgument.Builder(Mutation.portfolioKey).value(CompiledVariable("portfolioKey")).build()
      ))
      .selections(restrictionFragmentSelections)
      .build()
  )
}
