package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class SlavePerformanceTotals {
  companion object {
    /**
     * Created on first companion access and reused for every reader.
     */
    val type: ObjectType = a_2.f("SlavePerformanceTotals")
  }
}
