/*
 * Exposes the schema object type SubscriptionPaymentInfoGetResponse as a companion ObjectType,
 * built once by GraphQlTypeSupport.objectType.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

/**
 * Subscription payment info response
 */
class SubscriptionPaymentInfoGetResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SubscriptionPaymentInfoGetResponse")
  }
}
