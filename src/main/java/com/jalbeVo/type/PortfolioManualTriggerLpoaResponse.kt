/*
 * Holds the ObjectType for the schema name PortfolioManualTriggerLpoaResponse, built once when the
 * companion first loads.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class PortfolioManualTriggerLpoaResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("PortfolioManualTriggerLpoaResponse")
  }
}
