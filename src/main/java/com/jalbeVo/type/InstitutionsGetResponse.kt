/*
 * Exposes one ObjectType named InstitutionsGetResponse, built once and shared through the
 * companion's responseType property.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class InstitutionsGetResponse {
  companion object {
    val responseType: ObjectType = GraphQlTypeSupport.objectType("InstitutionsGetResponse")
  }
}
