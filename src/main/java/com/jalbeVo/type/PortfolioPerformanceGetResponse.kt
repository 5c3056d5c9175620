/*
 * Holds the ObjectType for the schema name PortfolioPerformanceGetResponse, built once when the
 * companion first loads.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class PortfolioPerformanceGetResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("PortfolioPerformanceGetResponse")
  }
}
