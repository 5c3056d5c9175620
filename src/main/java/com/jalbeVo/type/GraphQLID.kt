package com.jalbeVo.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    /**
     * GraphQL ID is carried as text, so it maps to kotlin.String.
     */
    val idScalar: CustomScalarType = CustomScalarType("ID", "kotlin.String")

    /**
     * The same type under Apollo's generated name.
     */
    val type: CustomScalarType = idScalar
  }
}
