package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PortfolioContentResponse {
  companion object {
    /**
     * Set once when the class initializes; its name mirrors the class.
     */
    val type: ObjectType = a_2.f("PortfolioContentResponse")
  }
}
