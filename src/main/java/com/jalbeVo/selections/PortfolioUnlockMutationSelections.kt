/*
 * Describes, as Apollo compiled selections, the response shape of the portfolioUnlock mutation: a
 * success flag, an optional message and an optional portfolio whose fields come from the shared
 * portfolio fragment. The lists nest from the bottom up, so portfolioUnlockSelections wraps
 * portfolioSelections, which wraps portfolioFragmentSelections. Object properties initialize in
 * declaration order, so each list must be declared after the lists it uses.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PortfolioFragmentSelections
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.PortfolioUnlockResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object PortfolioUnlockMutationSelections {
  /**
   * __typename is requested beside the inline fragment so the response states its concrete type,
   * which Apollo matches against the Portfolio type condition before it reads the fragment fields.
   */
  @JvmField
  public val portfolioFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Portfolio",
          possibleTypes = listOf("Portfolio")
      )
      .selections(PortfolioFragmentSelections.portfolioFields).build(),
  )

  /**
   * success is the only non-null field here; message and portfolio may be null, and when portfolio
   * is null none of its nested fragment selections apply.
   */
  @JvmField
  public val portfolioSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "portfolio",
          type = Portfolio.type
      )
      .selections(portfolioFragmentSelections).build(),
  )

  /**
   * Hands the argument name input, the mutation's argument definition, the portfolioUnlock field
   * and its child selections to the shared helper, whose result is the root list for this
   * mutation.
   */
  @JvmField
  public val portfolioUnlockSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("input",
      CompiledArgument.Builder(Mutation.portfolioUnlockArgument), CompiledField.Builder(
      name = "portfolioUnlock",
      type = PortfolioUnlockResponse.type
  ),portfolioSelections)
}
