package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

/**
 * Carries no fields. Its only member is the companion type, named after this class.
 */
class MarketOpenResponse(
) {
  companion object {
    val type: ObjectType = a_2.f("MarketOpenResponse")
  }
}
