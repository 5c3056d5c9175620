package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PortfolioTag {
  companion object {
    /**
     * The string literal, not the class name, is passed to a_2.f.
     */
    val type: ObjectType = a_2.f("PortfolioTag")
  }
}
