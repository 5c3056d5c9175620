/*
 * Exposes an Apollo ObjectType for Coupon, created once from that exact name string.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class Coupon {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("Coupon")
  }
}
