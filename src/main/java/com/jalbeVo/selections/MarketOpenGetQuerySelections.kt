/*
 * Compiled selections for the marketOpenGet query: one root field taking an "input" argument,
 * whose response exposes a single non-null isOpen Boolean.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.MarketOpenResponse
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object MarketOpenGetQuerySelections {
  /**
   * isOpen is the only field selected from MarketOpenResponse.
   */
  val __marketOpenGetSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isOpen",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * Built through rootFieldWithArgument with the Query argument definition __marketOpenGet_input;
   * the response object itself is nullable.
   */
  val __marketOpenGet: List<CompiledSelection> = ComposeGraphqlHelpers.rootFieldWithArgument(
      "input",
      CompiledArgument.Builder(Query.__marketOpenGet_input),
      CompiledField.Builder(
          name = "marketOpenGet",
          type = MarketOpenResponse.type
      ),
      __marketOpenGetSelections
  )
}
