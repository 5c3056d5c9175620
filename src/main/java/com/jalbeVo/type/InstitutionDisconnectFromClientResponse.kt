/*
 * Exposes the GraphQL object type for the client disconnect response, taken from
 * GraphQlTypeSupport under that type name.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType
import androidx.media3.extractor.flv.GraphQlTypeSupport

class InstitutionDisconnectFromClientResponse {
  companion object {
    val responseType: ObjectType = GraphQlTypeSupport.objectType("InstitutionDisconnectFromClientResponse")
  }
}
