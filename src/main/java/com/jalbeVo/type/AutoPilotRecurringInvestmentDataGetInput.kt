/*
 * Input wrapping a required, non-null list of autoPilotSettingsKeys to fetch.
 */
package com.jalbeVo.type

data class AutoPilotRecurringInvestmentDataGetInput(
  val autoPilotSettingsKeys: List<Int>,
)
