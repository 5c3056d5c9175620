/*
 * Exposes one ObjectType named Price, created once when the companion object initializes.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class Price {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("Price")
  }
}
