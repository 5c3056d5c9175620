/*
 * Holds only a companion ObjectType for the schema type SubscriptionPaymentInfo, created once from
 * that name.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

/**
 * Subscription payment info fields
 */
class SubscriptionPaymentInfo {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SubscriptionPaymentInfo")
  }
}
