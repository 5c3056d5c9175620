package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

/**
 * Subscription payment info fields
 */
class SubscriptionPaymentInfo {
  companion object {
    /**
     * Initialised once from the class name when the companion first loads.
     */
    val type: ObjectType = a_2.f("SubscriptionPaymentInfo")
  }
}
