package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PDTBalancingDecisionsGetResponse {
  companion object {
    /**
     * The string argument repeats the class name exactly, including the PDT prefix.
     */
    val type: ObjectType = a_2.f("PDTBalancingDecisionsGetResponse")
  }
}
