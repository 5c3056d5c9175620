package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class PortfolioTag {
  companion object {
    /**
     * The string literal, not the class name, is passed to GraphQlTypeSupport.objectType.
     */
    val type: ObjectType = GraphQlTypeSupport.objectType("PortfolioTag")
  }
}
