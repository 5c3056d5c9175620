package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PortfolioLpoaStatus {
  companion object {
    /**
     * The string passed matches the class name, including the Lpoa casing.
     */
    val type: ObjectType = a_2.f("PortfolioLpoaStatus")
  }
}
