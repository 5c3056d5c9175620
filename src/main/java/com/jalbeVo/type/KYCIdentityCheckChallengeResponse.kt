package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class KYCIdentityCheckChallengeResponse {
  companion object {
    /**
     * Built once, when the companion object is first initialized.
     */
    val responseType: ObjectType = a_2.f("KYCIdentityCheckChallengeResponse")
  }
}
