package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PilotTradedReviewAckResponse {
  companion object {
    /**
     * The string argument is this class's name, kept exactly in step.
     */
    val type: ObjectType = a_2.f("PilotTradedReviewAckResponse")
  }
}
