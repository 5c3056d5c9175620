package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PortfolioRestriction {
  companion object {
    /**
     * A static value. No instance of PortfolioRestriction is needed to read it.
     */
    val type: ObjectType = a_2.f("PortfolioRestriction")
  }
}
