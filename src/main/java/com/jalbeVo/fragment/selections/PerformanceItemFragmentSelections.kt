/*
 * Lists, as Apollo compiled selections, the fields read for one performance item: a historical
 * span and its profit or loss.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.PERFORMANCE_HISTORICAL_SPAN

public object PerformanceItemFragmentSelections {
  /**
   * All three fields are marked notNull, so a response that leaves any of them null is treated as
   * an error rather than read as null.
   */
  public val performanceItemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "span",
      type = PERFORMANCE_HISTORICAL_SPAN.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "profitLoss",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "profitLossPercent",
      type = GraphQLFloat.type.notNull()
    ).build()
  )
}
