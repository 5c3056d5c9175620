/*
 * Holds the Apollo ObjectType for ClientInstructionsForBuyingPower, built from a string matching
 * the class name.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class ClientInstructionsForBuyingPower {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("ClientInstructionsForBuyingPower")
  }
}
