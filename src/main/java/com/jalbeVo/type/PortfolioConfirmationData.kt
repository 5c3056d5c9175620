/*
 * Confirmation input in which autoPilotSettingsKey is an Apollo Optional, so it can be omitted,
 * null or set.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class PortfolioConfirmationData(
  val masterPortfolioKey: Int,
  val riskAssessment: RISK_ASSESSMENT,
  val confirmedType: CONFIRMED_TYPE,
  val autoPilotSettingsKey: Optional<Int?>,
)
