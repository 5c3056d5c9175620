package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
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
    val type: ObjectType = a_2.f("UserDeeplinkActivityRecordResponse")
  }
}
