package com.jalbeVo.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import androidx.media3.extractor.flv.a_2
import arguments.ArgumentDefinitions

class PortfolioStats {
  companion object {
    val inputArgument: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")
    /**
     * Uses the same name "input" as inputArgument. Only the property name tells them apart.
     */
    val inputArgument1: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")
    val type: ObjectType = a_2.f("PortfolioStats")
  }
}
