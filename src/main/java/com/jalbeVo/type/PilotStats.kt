package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PilotStats {
  companion object {
    /**
     * Shared, immutable reference set once, when the class first loads.
     */
    val type: ObjectType = a_2.f("PilotStats")
  }
}
