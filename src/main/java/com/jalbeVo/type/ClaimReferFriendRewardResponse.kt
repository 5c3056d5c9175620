package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class ClaimReferFriendRewardResponse {
  companion object {
    /**
     * Read as ClaimReferFriendRewardResponse.type; the class holds nothing else.
     */
    val type: ObjectType = a_2.f("ClaimReferFriendRewardResponse")
  }
}
