package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class OffboardingMasterPortfolioDataGetResponse {
  companion object {
    /**
     * Initialized a single time at class load and reused afterwards.
     */
    val type: ObjectType = a_2.f("OffboardingMasterPortfolioDataGetResponse")
  }
}
