/*
 * Keeps the ObjectType for the schema name ProductMigrateResponse, created once on first companion
 * access.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class ProductMigrateResponse {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("ProductMigrateResponse")
  }
}
