package com.jalbeVo.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    /**
     * Maps the built-in GraphQL Boolean scalar to kotlin.Boolean for Apollo.
     */
    val booleanScalar: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")

    /**
     * The same type under Apollo's generated name.
     */
    val type: CustomScalarType = booleanScalar
  }
}
