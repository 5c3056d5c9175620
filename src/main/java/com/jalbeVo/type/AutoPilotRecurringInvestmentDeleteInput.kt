/*
 * Input naming one required autoPilotSettingsKey for a recurring-investment delete.
 */
package com.jalbeVo.type

data class AutoPilotRecurringInvestmentDeleteInput(
  val autoPilotSettingsKey: Int,
)
