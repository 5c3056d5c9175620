package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * Input object for getting the preview of the settings update allocation
 */
data class AutoPilotUpdateAllocationPreviewGetInput(
  /**
   * The settings key on which we perform the actions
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
   * Condition to return abbreviated preview data (optional, default:false)
   */
  val lite: Optional<Boolean?> = Optional.Absent
)
