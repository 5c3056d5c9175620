package com.jalbeVo.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
    /**
     * GraphQL Int is a 32-bit signed value, matching kotlin.Int.
     */
    val intScalar: CustomScalarType = CustomScalarType("Int", "kotlin.Int")

    /**
     * The same type under Apollo's generated name.
     */
    val type: CustomScalarType = intScalar
  }
}
