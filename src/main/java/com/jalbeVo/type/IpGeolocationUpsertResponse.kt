/*
 * Exposes one ObjectType named IpGeolocationUpsertResponse, built once and shared through the
 * companion's responseType property.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class IpGeolocationUpsertResponse {
  companion object {
    val responseType: ObjectType = GraphQlTypeSupport.objectType("IpGeolocationUpsertResponse")
  }
}
