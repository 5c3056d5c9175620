/*
 * Holds the Apollo ObjectType for ClaimReferFriendRewardResponse, built from a string matching the
 * class name.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class ClaimReferFriendRewardResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("ClaimReferFriendRewardResponse")
  }
}
