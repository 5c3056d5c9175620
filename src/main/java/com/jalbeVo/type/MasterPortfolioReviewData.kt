/*
 * Stateless class whose companion exposes the ObjectType for MasterPortfolioReviewData, built
 * through GraphQlTypeSupport.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class MasterPortfolioReviewData(
) {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("MasterPortfolioReviewData")
  }
}
