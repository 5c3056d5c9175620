package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class BalancingDecision {
  companion object {
    /**
     * Read as BalancingDecision.type; the class itself holds no other members.
     */
    val type: ObjectType = a_2.f("BalancingDecision")
  }
}
