/*
 * Wraps one optional kotlin.time.Instant date. Equality and hashing defer entirely to the Optional
 * wrapper, so two Absent inputs are equal.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional
import kotlin.time.Instant

data class MarketOpenInput(
  val date: Optional<Instant?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarketOpenInput) return false
    if (date != other.date) return false
    return true
  }

  override fun hashCode(): Int = date.hashCode()

  override fun toString(): String = "MarketOpenInput(date=$date)"
}
