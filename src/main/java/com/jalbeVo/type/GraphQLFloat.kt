package com.jalbeVo.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * GraphQL Float maps to kotlin.Double, not kotlin.Float, keeping double precision.
     */
    val floatScalar: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
