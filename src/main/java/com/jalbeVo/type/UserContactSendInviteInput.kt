/*
 * Wraps the single integer key of the contact to invite, and compares and hashes instances by that
 * key alone.
 */
package com.jalbeVo.type

class UserContactSendInviteInput(
  val userContactKey: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserContactSendInviteInput) return false
    if (userContactKey != other.userContactKey) return false
    return true
  }

  /**
   * An Int hashes to itself, so a key of 7 gives a hashCode of 7.
   */
  override fun hashCode(): Int {
    var result = userContactKey.hashCode()
    return result
  }

  override fun toString(): String = "UserContactSendInviteInput(userContactKey=$userContactKey)"
}
