package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

/**
 * Portfolio Review Data fields
 */
class SlavePortfolioReviewData {
  companion object {
    /**
     * The type object is built from a string equal to this class's name.
     */
    val type: ObjectType = a_2.f("SlavePortfolioReviewData")
  }
}
