package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

/**
 * Only the companion's ObjectType is declared here; instances carry no fields.
 */
class AutoPilotOrder {
  companion object {
    val objectType: ObjectType = a_2.f("AutoPilotOrder")
  }
}
