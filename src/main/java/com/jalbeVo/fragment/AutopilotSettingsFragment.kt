/*
 * Immutable result of the autopilot settings fragment; every field is nullable, so any of them may
 * be absent from a response.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.SETUP_STATUS

data class AutopilotSettingsFragment(
  val autoPilotSettingsKey: Int?,
  val slavePortfolioKey: Int?,
  val masterPortfolioKey: Int?,
  val setupStatus: SETUP_STATUS?,
  val allocationAmount: Double?,
  val amountPending: Double?,
  val portfolioConfirmationRequired: Boolean?,
  val deletedAt: kotlin.time.Instant?,
  val initiatedAt: kotlin.time.Instant?,
  val shortCircuited: Boolean?
) : Fragment.Data
