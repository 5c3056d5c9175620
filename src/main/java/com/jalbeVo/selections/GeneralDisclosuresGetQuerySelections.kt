/*
 * Selects the argument-free generalDisclosuresGet query. Its non-null Disclaimer result is filled
 * entirely by DisclaimerFragmentSelections, applied behind a __typename check.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.DisclaimerFragmentSelections
import com.jalbeVo.type.Disclaimer
import com.jalbeVo.type.GraphQLString
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object GeneralDisclosuresGetQuerySelections {
  /**
   * The fragment applies when the returned __typename equals Disclaimer, the sole possible type
   * listed. This list must initialize before root, which reads it.
   */
  internal val __disclaimerSelections = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Disclaimer",
          possibleTypes = listOf("Disclaimer")
      ).selections(DisclaimerFragmentSelections.__selections)
      .build()
  )

  public val root: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(name = "generalDisclosuresGet", type = Disclaimer.type.notNull()), __disclaimerSelections)
}
