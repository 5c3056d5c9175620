/*
 * Holds the Apollo ObjectType for BrokerageSignupURLGetResponse, built from a string matching the
 * class name.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class BrokerageSignupURLGetResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("BrokerageSignupURLGetResponse")
  }
}
