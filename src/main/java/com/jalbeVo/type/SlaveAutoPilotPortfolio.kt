package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class SlaveAutoPilotPortfolio {
  companion object {
    /**
     * Built once when the companion loads and shared after that.
     */
    val type: ObjectType = a_2.f("SlaveAutoPilotPortfolio")
  }
}
