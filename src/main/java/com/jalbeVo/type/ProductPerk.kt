package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class ProductPerk {
  companion object {
    /**
     * Built once per class load and not rebuilt per request.
     */
    val type: ObjectType = a_2.f("ProductPerk")
  }
}
