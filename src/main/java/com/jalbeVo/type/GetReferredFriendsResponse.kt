package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class GetReferredFriendsResponse {
  companion object {
    /**
     * Holds only the type descriptor; the string passed equals the class name.
     */
    val objectType: ObjectType = a_2.f("GetReferredFriendsResponse")
  }
}
