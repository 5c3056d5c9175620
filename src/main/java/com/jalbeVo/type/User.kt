package com.jalbeVo.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import androidx.media3.extractor.flv.a_2
import support.bridge.SupportUtilities

/**
 * Represents a user
 */
class User {
  companion object {
    @JvmField
    val inputArgument: CompiledArgumentDefinition = SupportUtilities.buildArgumentDefinition("input")

    @JvmField
    val inputArgumentDefinition: CompiledArgumentDefinition =
        SupportUtilities.buildArgumentDefinition("input")

    @JvmField
    val userType: ObjectType = a_2.f("User")
  }
}
