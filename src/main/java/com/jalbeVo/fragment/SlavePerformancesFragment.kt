/*
 * Holds a GraphQL fragment's data: two integer keys, a total value, and performance entries that
 * each wrap a nested item fragment.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

data class SlavePerformancesFragment(
  val slavePortfolioKey: Int,
  val autoPilotSettingsKey: Int,
  val totalValue: Double,
  val performances: List<Performance>
) : Fragment.Data {
  data class Performance(
    val __typename: String,
    val performanceItemFragment: PerformanceItemFragment
  )
}
