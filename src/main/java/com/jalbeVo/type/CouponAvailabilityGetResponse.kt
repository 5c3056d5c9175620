package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class CouponAvailabilityGetResponse {
  companion object {
    /**
     * The name passed to a_2.f repeats the class name CouponAvailabilityGetResponse.
     */
    val type: ObjectType = a_2.f("CouponAvailabilityGetResponse")
  }
}
