/*
 * Both filter lists default to Optional.Absent, so callers may omit either one.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class AutoPilotSettingsGetInput(
  val autoPilotSettingsKeys: Optional<List<Int?>?> = Optional.Absent,
  val setupStatuses: Optional<List<SETUP_STATUS?>?> = Optional.Absent,
)
