package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PaymentMethodAttachToSubscriptionResponse {
  companion object {
    /**
     * Created once per class load; every reference returns this same value.
     */
    val type: ObjectType = a_2.f("PaymentMethodAttachToSubscriptionResponse")
  }
}
