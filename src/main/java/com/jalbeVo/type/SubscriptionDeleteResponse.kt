/*
 * Holds only a companion ObjectType for the schema type SubscriptionDeleteResponse, created once
 * from its name.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

/**
 * Response of a subscription unsubscribe request
 */
class SubscriptionDeleteResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SubscriptionDeleteResponse")
  }
}
