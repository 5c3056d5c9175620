package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class Content {
  companion object {
    /**
     * The name given to a_2.f is the class name Content, unchanged.
     */
    val type: ObjectType = a_2.f("Content")
  }
}
