package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PaymentMethodSetupResponse {
  companion object {
    /**
     * Its name string matches the class name, letter for letter.
     */
    val type: ObjectType = a_2.f("PaymentMethodSetupResponse")
  }
}
