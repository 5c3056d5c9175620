/*
 * Builds the compiled selections for the disclaimerRiaGet query, with the same shape and fragment
 * as the disclaimerGet selections and only the top-level field name changed; it takes no
 * arguments.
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
 * Compiled selection sets for the `disclaimerRiaGet` query.
 */
public object DisclaimerRiaGetQuerySelections {
  /**
   * Identical to the disclaimerGet fragment list; both read
   * DisclaimerFragmentSelections.__selections, so an edit there affects both queries.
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
   * disclaimerRiaGet is wrapped in notNull(), so the compiled schema treats the disclaimer as a
   * required value rather than an optional one.
   */
  val disclaimerRiaGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder("disclaimerRiaGet", Disclaimer.type.notNull()),
      disclaimerFragmentSelections)
}
