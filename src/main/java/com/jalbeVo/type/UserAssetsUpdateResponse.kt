package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class UserAssetsUpdateResponse {
  companion object {
    /**
     * Initialized once, when the companion object is first accessed.
     */
    @JvmField
    val type: ObjectType = a_2.f("UserAssetsUpdateResponse")
  }
}
