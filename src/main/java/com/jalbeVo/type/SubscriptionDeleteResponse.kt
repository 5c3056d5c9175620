package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

/**
 * Response of a subscription unsubscribe request
 */
class SubscriptionDeleteResponse {
  companion object {
    /**
     * Built on first companion access from a string equal to this class's name.
     */
    val type: ObjectType = a_2.f("SubscriptionDeleteResponse")
  }
}
