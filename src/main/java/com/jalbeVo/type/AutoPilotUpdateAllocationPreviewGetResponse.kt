package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class AutoPilotUpdateAllocationPreviewGetResponse {
  companion object {
    /**
     * The string passed to GraphQlTypeSupport.objectType is this class's own name, unchanged.
     */
    val type: ObjectType = GraphQlTypeSupport.objectType("AutoPilotUpdateAllocationPreviewGetResponse")
  }
}
