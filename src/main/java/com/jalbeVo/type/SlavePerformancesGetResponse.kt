/*
 * Exposes the schema object type SlavePerformancesGetResponse as a companion value, built once by
 * GraphQlTypeSupport.objectType.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class SlavePerformancesGetResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SlavePerformancesGetResponse")
  }
}
