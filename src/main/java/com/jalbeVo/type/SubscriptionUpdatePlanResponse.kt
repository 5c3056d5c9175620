package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

/**
 * A response to updating a subscription pricing model
 */
class SubscriptionUpdatePlanResponse {
  companion object {
    /**
     * Initialised once, on first companion access, with the class name.
     */
    val type: ObjectType = GraphQlTypeSupport.objectType("SubscriptionUpdatePlanResponse")
  }
}
