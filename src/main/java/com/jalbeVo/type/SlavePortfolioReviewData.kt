/*
 * Holds only a companion ObjectType for the schema type SlavePortfolioReviewData, created once
 * from its name by GraphQlTypeSupport.objectType.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

/**
 * Portfolio Review Data fields
 */
class SlavePortfolioReviewData {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("SlavePortfolioReviewData")
  }
}
