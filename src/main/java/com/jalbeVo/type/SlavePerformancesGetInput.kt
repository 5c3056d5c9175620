/*
 * Holds two optional filter lists for a slave performances request as Apollo Optional values, and
 * gives value equality, hashing and a readable string over both. Each defaults to Optional.Absent,
 * which leaves the field out, whereas Optional.Present(null) stands for an explicit null.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class SlavePerformancesGetInput(
  val spans: Optional<List<PERFORMANCE_HISTORICAL_SPAN?>?> = Optional.Absent,
  val setupStatuses: Optional<List<SETUP_STATUS?>?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SlavePerformancesGetInput) {
      return false
    }
    val self: SlavePerformancesGetInput = this
    val that: SlavePerformancesGetInput = other
    if (self.spans !=
      that.spans) {
      return false
    }
    return if (self.setupStatuses !=
      that.setupStatuses) {
      false
    } else true
  }

  override fun hashCode(): Int {
    // The combined hash is spans * 31 + setupStatuses, so swapping the two values changes the
    // result.
    var result: Int = spans.hashCode()
    return result * 31 + setupStatuses.hashCode()
  }

  override fun toString(): String {
    val self: SlavePerformancesGetInput = this
    return "SlavePerformancesGetInput(spans=${self.spans}, " +
        "setupStatuses=${self.setupStatuses})"
  }
}
