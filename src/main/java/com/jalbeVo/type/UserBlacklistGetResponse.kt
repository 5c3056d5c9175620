package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class UserBlacklistGetResponse {
  companion object {
    @JvmField
    val type: ObjectType = a_2.f("UserBlacklistGetResponse")
  }
}
