/*
 * Selection for one leaderboard column: the required statsColumn enum and a nullable list of
 * integer portfolioKeys. It is applied inside the StatsLeaderboard fragment of
 * StatsLeaderboardsFragmentSelections.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.StatsColumn

object StatsLeaderboardFragmentSelections {
  val columnFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "statsColumn",
      type = StatsColumn.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "portfolioKeys",
      type = GraphQLInt.intScalar.list()
    ).build()
  )
}
