/*
 * Keeps the ObjectType for the schema name SlaveAutoPilotPortfoliosGetResponse, built once when
 * the companion loads.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class SlaveAutoPilotPortfoliosGetResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SlaveAutoPilotPortfoliosGetResponse")
  }
}
