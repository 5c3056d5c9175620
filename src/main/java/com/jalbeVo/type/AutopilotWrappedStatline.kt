/*
 * Exposes an Apollo ObjectType for AutopilotWrappedStatline, created from that exact name string.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class AutopilotWrappedStatline {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("AutopilotWrappedStatline")
  }
}
