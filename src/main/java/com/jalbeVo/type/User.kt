/*
 * Exposes the User GraphQL object type and two argument definitions named input as shared static
 * constants.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import androidx.media3.extractor.flv.GraphQlTypeSupport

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
    val userType: ObjectType = GraphQlTypeSupport.objectType("User")
  }
}
