package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class StripeProductPerk {
  companion object {
    /**
     * The type object is made from a string equal to this class's name.
     */
    val type: ObjectType = a_2.f("StripeProductPerk")
  }
}
