package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * Input object for the action performed on the Autopilot settings
 */
data class AutoPilotSettingsUpdateAllocationInput(
  /**
   * The settings key on which we will perform the action
   */
  val autoPilotSettingsKey: Int,
  /**
   * The value of the target
   */
  val value: Double,
  /**
   * The action on the targets
   */
  val action: UPDATE_ALLOCATION_ACTION,
  /**
   * Key to avoid potential double submission (optional but strongly recommended)
   */
  val idempotencyKey: Optional<String?> =
   Optional.Absent
)
