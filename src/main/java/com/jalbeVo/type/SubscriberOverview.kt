package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class SubscriberOverview {
  companion object {
    /**
     * Created once, on first companion access, from the class name.
     */
    val type: ObjectType = a_2.f("SubscriberOverview")
  }
}
