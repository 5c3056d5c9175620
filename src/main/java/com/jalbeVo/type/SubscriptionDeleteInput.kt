/*
 * Holds a subscription ID and a reason for a delete request, with value equality, hashing and
 * toString over both.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * The constructor accepts only Optional.Present, so reason is never Absent. A caller with no
 * reason passes Optional.Present(null) to give an explicit null.
 */
class SubscriptionDeleteInput(
  val subscriptionId: String,
  reason: Optional.Present<String?>
) {
  val reason: Optional<String?> = reason

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SubscriptionDeleteInput) {
      return false
    }
    val self: SubscriptionDeleteInput = this
    val that: SubscriptionDeleteInput = other
    if (self.subscriptionId !=
      that.subscriptionId) {
      return false
    }
    return if (self.reason != that.reason) {
      false
    } else true
  }

  override fun hashCode(): Int {
    var result: Int = subscriptionId.hashCode()
    return result * 31 + reason.hashCode()
  }

  override fun toString(): String {
    val self: SubscriptionDeleteInput = this
    return "SubscriptionDeleteInput(subscriptionId=${self.subscriptionId}, " +
        "reason=${self.reason})"
  }
}
