/*
 * Holds the PortfolioStats ObjectType and two argument definitions, both named input, that are
 * separate fields built by separate Builder calls.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import androidx.media3.extractor.flv.GraphQlTypeSupport

class PortfolioStats {
  companion object {
    val inputArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val type: ObjectType = GraphQlTypeSupport.objectType("PortfolioStats")
  }
}
