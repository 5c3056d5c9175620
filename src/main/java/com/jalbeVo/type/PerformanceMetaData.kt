package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PerformanceMetaData {
  companion object {
    /**
     * Created at class initialization; the string equals the class name.
     */
    val type: ObjectType = a_2.f("PerformanceMetaData")
  }
}
