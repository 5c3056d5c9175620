package com.jalbeVo.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import androidx.media3.extractor.flv.a_2

/**
 * Represents a user
 */
class User {
  companion object {
    @JvmField
    val inputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    @JvmField
    val inputArgumentDefinition: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    @JvmField
    val userType: ObjectType = a_2.f("User")
  }
}
