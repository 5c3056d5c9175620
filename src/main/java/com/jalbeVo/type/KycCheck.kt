package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class KycCheck {
  companion object {
    /**
     * Created once, on first use of the companion object.
     */
    val type: ObjectType = a_2.f("KycCheck")
  }
}
