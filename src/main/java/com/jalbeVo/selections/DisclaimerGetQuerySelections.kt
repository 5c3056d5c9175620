/*
 * Builds the compiled selections for the disclaimerGet query in two layers: a __typename field
 * plus a fragment on Disclaimer, then the top-level disclaimerGet field that holds them, with no
 * arguments at either level.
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

/**
 * Compiled selection sets for the `disclaimerGet` query.
 */
public object DisclaimerGetQuerySelections {
  /**
   * The fragment body is DisclaimerFragmentSelections.__selections, the same list that the
   * disclaimerRiaGet query uses.
   */
  val disclaimerFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Disclaimer",
          possibleTypes = listOf("Disclaimer")
      ).selections(DisclaimerFragmentSelections.__selections).build()
  )

  /**
   * Unlike the other top-level fields in the mutation files, disclaimerGet is wrapped in
   * notNull().
   */
  val disclaimerGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder("disclaimerGet", Disclaimer.type.notNull()),
      disclaimerFragmentSelections)
}
