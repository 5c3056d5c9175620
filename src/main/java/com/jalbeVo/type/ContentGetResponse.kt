/*
 * Exposes an Apollo ObjectType for ContentGetResponse, created from that exact name string.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class ContentGetResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("ContentGetResponse")
  }
}
