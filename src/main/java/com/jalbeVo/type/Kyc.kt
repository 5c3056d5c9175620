package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class Kyc {
  companion object {
    /**
     * Built once, when the companion object is first initialized.
     */
    val type: ObjectType = a_2.f("Kyc")
  }
}
