/*
 * Holds the PilotStats ObjectType, built once in the companion from its schema name.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class PilotStats {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("PilotStats")
  }
}
