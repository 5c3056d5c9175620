/*
 * Input pairing a required autoPilotSettingsKey with a required slavePortfolioKey.
 */
package com.jalbeVo.type

data class AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput(
  val autoPilotSettingsKey: Int,
  val slavePortfolioKey: Int,
)
