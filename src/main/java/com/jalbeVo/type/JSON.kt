/*
 * Maps the GraphQL JSON scalar onto Kotlin String through one shared CustomScalarType.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.CustomScalarType

class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "JSON",
      "kotlin.String"
    )
  }
}
