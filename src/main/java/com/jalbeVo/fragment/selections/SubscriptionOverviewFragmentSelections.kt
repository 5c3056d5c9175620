/*
 * Lists the three aggregate figures read for a subscription overview: totalAUM as a float and the
 * two totals as integers. All three are nullable because none uses notNull(), so readers must
 * handle each one being absent.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt

object SubscriptionOverviewFragmentSelections {
  val overviewFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalAUM",
      type = GraphQLFloat.floatScalar
    ).build(),
    CompiledField.Builder(
      name = "totalPiloting",
      type = GraphQLInt.intScalar
    ).build(),
    CompiledField.Builder(
      name = "totalSubscribers",
      type = GraphQLInt.intScalar
    ).build()
  )
}
