package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class BrokerDisclosure {
  companion object {
    /**
     * The name passed to a_2.f is the class name BrokerDisclosure, unchanged.
     */
    val type: ObjectType = a_2.f("BrokerDisclosure")
  }
}
