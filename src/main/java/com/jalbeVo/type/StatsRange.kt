/*
 * Models a pair of optional Double bounds, low and high, with value equality, hashing and
 * toString.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class StatsRange {
  /**
   * Neither bound has a constructor parameter or setter, so both stay Absent, and any two
   * StatsRange instances compare equal and share one hash.
   */
  val low: Optional<Double?> =
      Optional.Absent

  val high: Optional<Double?> =
      Optional.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StatsRange) {
      return false
    }
    val self: StatsRange = this
    val that: StatsRange = other
    if (self.low !=
      that.low) {
      return false
    }
    return if (self.high !=
      that.high) {
      false
    } else true
  }

  override fun hashCode(): Int {
    var result: Int = low.hashCode()
    return result * 31 + high.hashCode()
  }

  override fun toString(): String {
    val self: StatsRange = this
    return "StatsRange(low=${self.low}, high=${self.high})"
  }
}
