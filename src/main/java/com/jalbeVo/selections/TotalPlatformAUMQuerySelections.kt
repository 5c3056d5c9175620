/*
 * Builds the selection list for the argument-free totalPlatformAUM query, which reads a single aum
 * number from its response.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.TotalPlatformAUMResponse

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object TotalPlatformAUMQuerySelections {
  /**
   * aum is a nullable float, so the response object can arrive without a value in it.
   */
  public val aumSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aum",
      type = GraphQLFloat.type
    ).build()
  )

  public val rootSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
    com.apollographql.apollo.api.CompiledField.Builder(
      name = "totalPlatformAUM",
      type = TotalPlatformAUMResponse.type
    ), aumSelections
  )
}
