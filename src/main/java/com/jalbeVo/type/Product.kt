/*
 * Holds a single ObjectType named Product, built when the companion first loads.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class Product {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("Product")
  }
}
