/*
 * Keeps the ObjectType for the schema name RegisterPortfolioLpoaResponse, created once on first
 * companion access.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class RegisterPortfolioLpoaResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("RegisterPortfolioLpoaResponse")
  }
}
