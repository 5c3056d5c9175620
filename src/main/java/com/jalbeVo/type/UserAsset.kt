package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

/**
 * An asset with user specifics
 */
class UserAsset {
  companion object {
    @JvmField
    val assetType: ObjectType = a_2.f("UserAsset")
  }
}
