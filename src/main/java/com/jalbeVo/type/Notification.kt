package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class Notification {
  companion object {
    /**
     * Built once, when the class is first initialized, then shared by every caller.
     */
    val type: ObjectType = a_2.f("Notification")
  }
}
