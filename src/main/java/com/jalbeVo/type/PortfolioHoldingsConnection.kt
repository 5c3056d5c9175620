package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PortfolioHoldingsConnection {
  companion object {
    /**
     * Created during class initialization and shared by every later reference.
     */
    val type: ObjectType = a_2.f("PortfolioHoldingsConnection")
  }
}
