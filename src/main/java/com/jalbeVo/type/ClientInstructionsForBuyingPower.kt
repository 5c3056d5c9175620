package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class ClientInstructionsForBuyingPower {
  companion object {
    /**
     * Companion value, so ClientInstructionsForBuyingPower.type is reachable without an instance.
     */
    val type: ObjectType = a_2.f("ClientInstructionsForBuyingPower")
  }
}
