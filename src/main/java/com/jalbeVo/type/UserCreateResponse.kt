package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

/**
 * The response to creating a user
 */
class UserCreateResponse {
  companion object {
    @JvmField
    val type: ObjectType = GraphQlTypeSupport.objectType("UserCreateResponse")
  }
}
