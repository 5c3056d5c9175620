/*
 * Holds optional paging arguments for the unlocked-portfolios query, with value-based equals,
 * hashCode and toString, so two inputs with the same Optional contents compare and hash alike.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Optional.Absent, which Apollo leaves out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
class UnlockedPortfoliosGetInput(
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnlockedPortfoliosGetInput) return false
    if (limit != other.limit) return false
    if (offset != other.offset) return false
    return true
  }

  override fun hashCode(): Int {
    var result = limit.hashCode()
    result = result * 31 + offset.hashCode()
    return result
  }

  override fun toString(): String = "UnlockedPortfoliosGetInput(limit=$limit, offset=$offset)"
}
