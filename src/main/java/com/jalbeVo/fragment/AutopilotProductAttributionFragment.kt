/*
 * Holds one attribution record for an autopilot product as Apollo GraphQL fragment data: the
 * referral source, optional general and specific source types, and the referring portfolio and
 * team keys.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.ATTRIBUTION_REFERRAL_SOURCE
import com.jalbeVo.type.ATTRIBUTION_SOURCE_GENERAL_TYPE
import com.jalbeVo.type.ATTRIBUTION_SOURCE_SPECIFIC_TYPE
import kotlin.time.Instant

/**
 * autoPilotProductKey is nullable, so a record can exist without a product key, while createdAt
 * and onboarding must always be set.
 */
data class AutopilotProductAttributionFragment(
  val autoPilotProductKey: Int?,
  val autoPilotProductAttributionKey: Int,
  val userKey: Int,
  val referrerSource: ATTRIBUTION_REFERRAL_SOURCE,
  val sourceGeneralType: ATTRIBUTION_SOURCE_GENERAL_TYPE?,
  val sourceSpecificType: ATTRIBUTION_SOURCE_SPECIFIC_TYPE?,
  val teamKey: Int?,
  val referrerPortfolioKey: Int?,
  val createdAt: Instant,
  val onboarding: Boolean,
) : Fragment.Data
