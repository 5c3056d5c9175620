/*
 * Exposes an Apollo ObjectType for CouponApplyResponse, created from that exact name string.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class CouponApplyResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("CouponApplyResponse")
  }
}
