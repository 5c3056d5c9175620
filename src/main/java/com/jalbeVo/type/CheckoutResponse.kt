package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class CheckoutResponse {
  companion object {
    /**
     * The name given to a_2.f is this class's own name, CheckoutResponse.
     */
    val type: ObjectType = a_2.f("CheckoutResponse")
  }
}
