package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PortfolioMetadata {
  companion object {
    /**
     * Built once when the companion loads, then shared by every reader.
     */
    val type: ObjectType = a_2.f("PortfolioMetadata")
  }
}
