package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PortfolioPerformanceGetResponse {
  companion object {
    /**
     * Renaming this class leaves the "PortfolioPerformanceGetResponse" string as written.
     */
    val type: ObjectType = a_2.f("PortfolioPerformanceGetResponse")
  }
}
