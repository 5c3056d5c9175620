/*
 * Holds a limit and offset pair for a friends query, compared and hashed by both values.
 */
package com.jalbeVo.type

class UserFriendsGetInput(
  public val limit: Int,
  public val offset: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserFriendsGetInput) return false
    return limit == other.limit && offset == other.offset
  }

  /**
   * Example: limit 10 and offset 0 give 31 * 10 + 0 = 310.
   */
  override fun hashCode(): Int {
    var result = limit.hashCode()
    result = 31 * result + offset.hashCode()
    return result
  }

  override fun toString(): String = "UserFriendsGetInput(limit=$limit, offset=$offset)"
}
