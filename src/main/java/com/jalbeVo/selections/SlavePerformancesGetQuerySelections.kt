/*
 * Describes, as Apollo CompiledSelection lists, the slavePerformancesGet response: a total value
 * plus two lists, each filled from a shared fragment. totalsSelections and groupedSelections each
 * pair __typename with a single-type fragment and are nested by performanceSelections.
 * buildVariableField places that list under the root field with the "input" argument. Declaration
 * order matters, as each list reads the ones above it during object initialization.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PerformanceItemFragmentSelections
import com.jalbeVo.fragment.selections.SlavePerformancesFragmentSelections
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import com.jalbeVo.type.SlavePerformanceGrouped
import com.jalbeVo.type.SlavePerformanceTotals
import com.jalbeVo.type.SlavePerformancesGetResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object SlavePerformancesGetQuerySelections {
  /**
   * Items of totals take performanceItemFields only when their __typename is
   * SlavePerformanceTotals, the single possible type listed.
   */
  public val totalsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.stringScalar.notNull()
          ).build(),
      CompiledFragment.Builder(
          typeCondition = "SlavePerformanceTotals",
          possibleTypes = listOf("SlavePerformanceTotals")
          ).selections(
              selections = PerformanceItemFragmentSelections.performanceItemFields
          ).build()
      )

  /**
   * Grouped items reuse SlavePerformancesFragmentSelections.totalsFields, applied only when
   * __typename is SlavePerformanceGrouped.
   */
  public val groupedSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.stringScalar.notNull()
          ).build(),
      CompiledFragment.Builder(
          typeCondition = "SlavePerformanceGrouped",
          possibleTypes = listOf("SlavePerformanceGrouped")
          ).selections(
              selections = SlavePerformancesFragmentSelections.totalsFields
          ).build()
      )

  /**
   * Reorder with care: totalsSelections and groupedSelections are read here and must already be
   * assigned.
   */
  public val performanceSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "totalValue",
          type = GraphQLFloat.floatScalar.notNull()
          ).build(),
      CompiledField.Builder(
          name = "totals",
          type = ComposeGraphqlHelpers.notNullListType(SlavePerformanceTotals.type)
          ).selections(
              selections = totalsSelections
          ).build(),
      CompiledField.Builder(
          name = "slavePerformances",
          type = ComposeGraphqlHelpers.notNullListType(SlavePerformanceGrouped.type)
          ).selections(
              selections = groupedSelections
          ).build()
      )

  /**
   * Unlike the lists inside it, the SlavePerformancesGetResponse root is not wrapped in notNull.
   */
  public val querySelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
      "input",
      CompiledArgument.Builder(Query.slavePerformancesGetInput),
      CompiledField.Builder(
          name = "slavePerformancesGet",
          type = SlavePerformancesGetResponse.type
          ),
      performanceSelections
      )
}
