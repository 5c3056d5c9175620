/*
 * Exposes one ObjectType named KycCheck, built once and shared through the companion's type
 * property.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class KycCheck {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("KycCheck")
  }
}
