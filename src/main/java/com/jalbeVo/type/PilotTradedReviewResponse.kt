package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PilotTradedReviewResponse {
  companion object {
    /**
     * Initialized once during class loading; later reads reuse this instance.
     */
    val type: ObjectType = a_2.f("PilotTradedReviewResponse")
  }
}
