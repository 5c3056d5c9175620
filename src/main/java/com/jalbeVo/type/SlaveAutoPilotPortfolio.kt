/*
 * Holds a single ObjectType named SlaveAutoPilotPortfolio, created once on first companion access.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class SlaveAutoPilotPortfolio {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SlaveAutoPilotPortfolio")
  }
}
