package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class Content {
  companion object {
    /**
     * The name given to GraphQlTypeSupport.objectType is the class name Content, unchanged.
     */
    val type: ObjectType = GraphQlTypeSupport.objectType("Content")
  }
}
