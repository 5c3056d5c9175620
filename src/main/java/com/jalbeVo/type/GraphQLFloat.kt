package com.jalbeVo.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * GraphQL Float maps to kotlin.Double, not kotlin.Float, keeping double precision.
     */
    val floatScalar: CustomScalarType = CustomScalarType("Float", "kotlin.Double")

    /**
     * The same type under Apollo's generated name.
     */
    val type: CustomScalarType = floatScalar
  }
}
