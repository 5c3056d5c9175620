/*
 * Exposes one ObjectType named SignUpReward, built when the companion initializes.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class SignUpReward {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SignUpReward")
  }
}
