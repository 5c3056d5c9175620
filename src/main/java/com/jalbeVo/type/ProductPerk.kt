/*
 * Exposes one ObjectType named ProductPerk, built once when the companion initializes.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class ProductPerk {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("ProductPerk")
  }
}
