package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class AutoPilotUpdateAllocationPreviewGetResponse {
  companion object {
    /**
     * The string passed to a_2.f is this class's own name, unchanged.
     */
    val type: ObjectType = a_2.f("AutoPilotUpdateAllocationPreviewGetResponse")
  }
}
