/*
 * Holds the Apollo ObjectType for BrokerDisclosuresGetResponse, built from a string matching the
 * class name.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class BrokerDisclosuresGetResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("BrokerDisclosuresGetResponse")
  }
}
