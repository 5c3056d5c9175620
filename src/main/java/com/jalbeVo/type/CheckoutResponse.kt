package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class CheckoutResponse {
  companion object {
    /**
     * The name given to GraphQlTypeSupport.objectType is this class's own name, CheckoutResponse.
     */
    val type: ObjectType = GraphQlTypeSupport.objectType("CheckoutResponse")
  }
}
