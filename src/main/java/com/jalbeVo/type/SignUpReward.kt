package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class SignUpReward {
  companion object {
    /**
     * The literal is passed as written. The class name is not used.
     */
    val type: ObjectType = a_2.f("SignUpReward")
  }
}
