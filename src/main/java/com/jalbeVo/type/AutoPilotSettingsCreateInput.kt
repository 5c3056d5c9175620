/*
 * Input pairing a required masterPortfolioKey with a required slaveUserKey.
 */
package com.jalbeVo.type

data class AutoPilotSettingsCreateInput(
  val masterPortfolioKey: Int,
  val slaveUserKey: Int,
)
