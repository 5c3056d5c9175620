package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class IpGeolocationUpsertResponse {
  companion object {
    /**
     * Initialized once, together with the companion object.
     */
    val responseType: ObjectType = a_2.f("IpGeolocationUpsertResponse")
  }
}
