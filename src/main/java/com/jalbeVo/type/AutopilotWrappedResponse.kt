/*
 * Exposes an Apollo ObjectType for AutopilotWrappedResponse, created from that exact name string.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class AutopilotWrappedResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("AutopilotWrappedResponse")
  }
}
