/*
 * Delete input: a required autoPilotSettingsKey plus an Optional sellOutPortfolio flag.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class AutoPilotSettingsDeleteInput(
  val autoPilotSettingsKey: Int,
  val sellOutPortfolio: Optional<Boolean?>,
)
