/*
 * Takes a required settings key; lite defaults to Optional.Absent, so it is left unsent.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

public data class AutoPilotDeletePreviewGetInput(
  public val autoPilotSettingsKey: Int,
  public val lite: Optional<Boolean?> = Optional.Absent,
)
