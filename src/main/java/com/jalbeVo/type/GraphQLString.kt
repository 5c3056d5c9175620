package com.jalbeVo.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
  companion object {
    /**
     * Maps the built-in GraphQL String scalar to kotlin.String for Apollo.
     */
    val stringScalar: CustomScalarType = CustomScalarType("String", "kotlin.String")

    /**
     * The same type under Apollo's generated name.
     */
    val type: CustomScalarType = stringScalar
  }
}
