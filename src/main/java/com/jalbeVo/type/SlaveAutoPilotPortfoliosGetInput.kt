/*
 * Holds two optional filters, both defaulting to Optional.Absent, so an instance built with no
 * arguments leaves out both and equals any other instance built with no arguments.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class SlaveAutoPilotPortfoliosGetInput(
  val autoPilotSettingsKey: Optional<Int?> = Optional.Absent,
  val setupStatuses: Optional<List<SETUP_STATUS?>?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SlaveAutoPilotPortfoliosGetInput) return false
    if (autoPilotSettingsKey != other.autoPilotSettingsKey) return false
    if (setupStatuses != other.setupStatuses) return false
    return true
  }

  override fun hashCode(): Int {
    // With both fields Absent, the hash is 31a + a, which is 32a, where a is the hash of
    // Optional.Absent.
    var result = autoPilotSettingsKey.hashCode()
    result = 31 * result + setupStatuses.hashCode()
    return result
  }

  override fun toString(): String = "SlaveAutoPilotPortfoliosGetInput(autoPilotSettingsKey=$autoPilotSettingsKey, setupStatuses=$setupStatuses)"
}
