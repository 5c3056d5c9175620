package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

/**
 * The representation of what is returned when a user deeplink activity has been logged
 */
class UserDeeplinkActivityRecordResponse {
  companion object {
    /**
     * Initialized once, when the companion object is first accessed.
     */
    @JvmField
    val type: ObjectType = GraphQlTypeSupport.objectType("UserDeeplinkActivityRecordResponse")
  }
}
