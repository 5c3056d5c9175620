/*
 * Holds the paging limit and offset for reading contacts as plain non-null Ints, so callers must
 * give both.
 */
package com.jalbeVo.type

class UserContactsGetInput(
  val limit: Int,
  val offset: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserContactsGetInput) return false
    if (limit != other.limit) return false
    if (offset != other.offset) return false
    return true
  }

  /**
   * For limit 10 and offset 20 the hash is 10 * 31 + 20 = 330, since an Int hashes to itself.
   */
  override fun hashCode(): Int {
    var result = limit.hashCode()
    result = result * 31 + offset.hashCode()
    return result
  }

  override fun toString(): String = "UserContactsGetInput(limit=$limit, offset=$offset)"
}
