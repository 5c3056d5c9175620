/*
 * Keeps the ObjectType for GetReferredFriendsResponse in a companion value, obtained from
 * GraphQlTypeSupport.objectType.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class GetReferredFriendsResponse {
  companion object {
    val objectType: ObjectType = GraphQlTypeSupport.objectType("GetReferredFriendsResponse")
  }
}
