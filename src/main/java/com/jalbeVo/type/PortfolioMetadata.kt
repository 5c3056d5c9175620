/*
 * Keeps one shared ObjectType for the schema name PortfolioMetadata, created when the companion
 * object initializes.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class PortfolioMetadata {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("PortfolioMetadata")
  }
}
