/*
 * Attribution input where referrerSource is the only required field; each other field is an Apollo
 * Optional, so Absent omits it while Present(null) sends null.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class AutoPilotProductAttributionSetInput(
  val productId: Optional<String?>,
  val referrerSource: ATTRIBUTION_REFERRAL_SOURCE,
  val sourceGeneralType: Optional<ATTRIBUTION_SOURCE_GENERAL_TYPE?>,
  val sourceSpecificType: Optional<ATTRIBUTION_SOURCE_SPECIFIC_TYPE?>,
  val referrerPortfolioKey: Optional<Int?>,
  val teamKey: Optional<Int?>,
  val onboarding: Optional<Boolean?>,
)
