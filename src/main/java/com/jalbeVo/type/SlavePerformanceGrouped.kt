/*
 * Exposes one ObjectType named SlavePerformanceGrouped, created when the companion object
 * initializes.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class SlavePerformanceGrouped {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SlavePerformanceGrouped")
  }
}
