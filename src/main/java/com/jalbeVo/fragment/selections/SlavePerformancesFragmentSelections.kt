/*
 * Describes the performance totals selection for an autopilot-linked portfolio. totalsFields reads
 * the keys and total value, then nests performanceSelections for each performances element. That
 * nested set applies the PerformanceItemFragmentSelections fields through a fragment on
 * SlavePerformanceTotals, chosen by __typename.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.SlavePerformanceTotals
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object SlavePerformancesFragmentSelections {
  val performanceSelections: List<CompiledSelection> = listOf(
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
   * Declared below performanceSelections, because object properties initialize in declaration
   * order. The three scalar fields are non-null, and performances takes its type from
   * ComposeGraphqlHelpers.notNullListType.
   */
  val totalsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slavePortfolioKey",
      type = GraphQLInt.intScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoPilotSettingsKey",
      type = GraphQLInt.intScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalValue",
      type = GraphQLFloat.floatScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "performances",
      type = ComposeGraphqlHelpers.notNullListType(SlavePerformanceTotals.Companion.type)
    ).selections(
      selections = performanceSelections
    ).build()
  )
}
