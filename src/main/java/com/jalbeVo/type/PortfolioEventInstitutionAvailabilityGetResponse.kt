package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.ObjectType

class PortfolioEventInstitutionAvailabilityGetResponse {
  companion object {
    /**
     * Initialized once at class load; the string repeats the class name.
     */
    val type: ObjectType = a_2.f("PortfolioEventInstitutionAvailabilityGetResponse")
  }
}
