/*
 * Holds the Portfolio ObjectType and two compiled argument definitions, all created once as
 * companion constants.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Portfolio {
  companion object {
    /**
     * Both definitions are built the same way, with only the name "input" set.
     */
    val inputVariable: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val inputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val type: ObjectType = GraphQlTypeSupport.objectType("Portfolio")
  }
}
