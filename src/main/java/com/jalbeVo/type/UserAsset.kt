/*
 * Publishes the UserAsset GraphQL object type as one static field that Java reads without a
 * getter.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

/**
 * An asset with user specifics
 */
class UserAsset {
  companion object {
    @JvmField
    val assetType: ObjectType = GraphQlTypeSupport.objectType("UserAsset")
  }
}
