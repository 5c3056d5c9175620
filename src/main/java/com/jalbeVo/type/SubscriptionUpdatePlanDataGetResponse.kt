package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

/**
 * Data about transitioning a subscription to a new pricing model
 */
class SubscriptionUpdatePlanDataGetResponse {
  companion object {
    /**
     * The type is built from a string equal to this class's name.
     */
    val type: ObjectType = GraphQlTypeSupport.objectType("SubscriptionUpdatePlanDataGetResponse")
  }
}
