/*
 * Exposes a single ObjectType named PortfolioRestriction, created once when the companion object
 * initializes.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class PortfolioRestriction {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("PortfolioRestriction")
  }
}
