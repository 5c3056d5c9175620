package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class Product {
  companion object {
    /**
     * A single shared instance, read through Product.type.
     */
    val type: ObjectType = a_2.f("Product")
  }
}
