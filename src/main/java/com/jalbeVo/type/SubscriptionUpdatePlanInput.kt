/*
 * Pairs a required subscription ID with an optional list of price IDs for a plan update request,
 * with value equality, hashing and toString.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * priceIds has no default, so a caller must pass Optional.Absent explicitly to leave it out, or
 * Optional.Present(null) for an explicit null. The list itself may also hold null entries.
 */
class SubscriptionUpdatePlanInput(
  /**
   * The ID of the subscription you want to update.
   */
  val subscriptionId: String,
  /**
   * The IDs of the Price objects.
   */
  val priceIds: Optional<List<String?>?>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SubscriptionUpdatePlanInput) {
      return false
    }
    val self: SubscriptionUpdatePlanInput = this
    val that: SubscriptionUpdatePlanInput = other
    if (self.subscriptionId !=
      that.subscriptionId) {
      return false
    }
    return if (self.priceIds != that.priceIds) {
      false
    } else true
  }

  override fun hashCode(): Int {
    var result: Int = subscriptionId.hashCode()
    return result * 31 + priceIds.hashCode()
  }

  override fun toString(): String {
    val self: SubscriptionUpdatePlanInput = this
    return "SubscriptionUpdatePlanInput(subscriptionId=${self.subscriptionId}, " +
        "priceIds=${self.priceIds})"
  }
}
