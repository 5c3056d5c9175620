package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class CouponAvailabilityGetResponse {
  companion object {
    /**
     * The name passed to GraphQlTypeSupport.objectType repeats the class name CouponAvailabilityGetResponse.
     */
    val type: ObjectType = GraphQlTypeSupport.objectType("CouponAvailabilityGetResponse")
  }
}
