/*
 * Holds one ObjectType named Referral, built once when the companion loads.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class Referral {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("Referral")
  }
}
