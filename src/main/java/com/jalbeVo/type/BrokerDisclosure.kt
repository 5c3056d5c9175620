package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class BrokerDisclosure {
  companion object {
    /**
     * The name passed to GraphQlTypeSupport.objectType is the class name BrokerDisclosure, unchanged.
     */
    val type: ObjectType = GraphQlTypeSupport.objectType("BrokerDisclosure")
  }
}
