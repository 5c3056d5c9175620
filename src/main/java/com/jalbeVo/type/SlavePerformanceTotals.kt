/*
 * Holds the ObjectType for the schema name SlavePerformanceTotals, built once on first companion
 * access.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class SlavePerformanceTotals {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SlavePerformanceTotals")
  }
}
