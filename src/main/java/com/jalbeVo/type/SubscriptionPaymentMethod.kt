/*
 * Holds only a companion ObjectType for the schema type SubscriptionPaymentMethod, created once by
 * GraphQlTypeSupport.objectType.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

/**
 * Subscription payment method fields
 */
class SubscriptionPaymentMethod {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SubscriptionPaymentMethod")
  }
}
