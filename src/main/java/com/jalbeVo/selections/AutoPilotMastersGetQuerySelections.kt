/*
 * Compiles the selections for the autoPilotMastersGet query, which takes no arguments and returns
 * a response holding a list of AutoPilot portfolios described by a shared fragment.
 * buildSelections is used at both levels because neither field takes an argument. Each property
 * feeds the next, so declaration order matters.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.AutopilotPortfolioFragmentSelections
import com.jalbeVo.type.AutoPilotMastersGetResponse
import com.jalbeVo.type.AutoPilotPortfolio
import com.jalbeVo.type.GraphQLString

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object AutoPilotMastersGetQuerySelections {
  val portfolioFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AutoPilotPortfolio",
        possibleTypes = listOf("AutoPilotPortfolio"),
      ).selections(AutopilotPortfolioFragmentSelections.portfolioSelections).build()
  )

  /**
   * The list type is built by ComposeGraphqlHelpers.notNullListType, and each element receives the
   * typename-plus-fragment selections.
   */
  val autoPilotMastersSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
        name = "autoPilotMasters",
        type = ComposeGraphqlHelpers.notNullListType(AutoPilotPortfolio.objectType)
      ),
        portfolioFragmentSelections
)

  val autoPilotMastersGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
        name = "autoPilotMastersGet",
        type = AutoPilotMastersGetResponse.objectType
      ),
        autoPilotMastersSelections
)

}
