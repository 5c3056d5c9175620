/*
 * Holds optional limit and offset for the blacklist query, with value equality so inputs with
 * equal Optional contents are interchangeable.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class UserBlacklistGetInput(
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserBlacklistGetInput) return false
    if (limit != other.limit) return false
    if (offset != other.offset) return false
    return true
  }

  /**
   * Mixes the fields as limit.hashCode() * 31 + offset.hashCode(), using the same fields equals
   * checks, so equal inputs always hash alike.
   */
  override fun hashCode(): Int {
    var result = limit.hashCode()
    result = result * 31 + offset.hashCode()
    return result
  }

  override fun toString(): String = "UserBlacklistGetInput(limit=$limit, offset=$offset)"
}
