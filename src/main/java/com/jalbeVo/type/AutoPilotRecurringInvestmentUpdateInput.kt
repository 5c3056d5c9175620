/*
 * Update input where autoPilotSettingsKey is required, while amount, interval, intervalCount,
 * status and startAt are Optional, so Absent ones are left out.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional
import kotlin.time.Instant

data class AutoPilotRecurringInvestmentUpdateInput(
  val autoPilotSettingsKey: Int,
  val amount: Optional<Double?>,
  val interval: Optional<RECURRING_INVESTMENTS_INTERVAL?>,
  val intervalCount: Optional<Int?>,
  val status: Optional<RECURRING_INVESTMENTS_STATUS?>,
  val startAt: Optional<Instant?>,
)
