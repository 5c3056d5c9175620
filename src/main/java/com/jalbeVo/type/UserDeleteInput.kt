/*
 * Holds a single optional hard flag for user deletion. equals, hashCode and toString depend on
 * that flag alone, and Optional.Absent is the default.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class UserDeleteInput(
  val hard: Optional<Boolean?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserDeleteInput) return false
    if (hard != other.hard) return false
    return true
  }

  override fun hashCode(): Int = hard.hashCode()

  override fun toString(): String = "UserDeleteInput(hard=$hard)"
}
