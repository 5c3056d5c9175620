/*
 * Carries a required settings key and an idempotency string. testEnv has no default, so each
 * caller must pass it.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

public data class AutoPilotBalanceInput(
  public val autoPilotSettingsKey: Int,
  public val idempotencyKey: String,
  public val testEnv: Optional<Boolean?>,
)
