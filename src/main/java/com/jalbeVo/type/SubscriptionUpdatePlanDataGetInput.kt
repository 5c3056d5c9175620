/*
 * Carries a subscription ID, a RECURRING_INTERVAL value and an interval count for a plan data
 * request. None of them is Optional, so all three must be passed to the constructor.
 */
package com.jalbeVo.type

class SubscriptionUpdatePlanDataGetInput(
  /**
   * The ID of the subscription you want to retrieve.
   */
  val subscriptionId: String,
  val interval: RECURRING_INTERVAL,
  val intervalCount: Int
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SubscriptionUpdatePlanDataGetInput) {
      return false
    }
    val self: SubscriptionUpdatePlanDataGetInput = this
    val that: SubscriptionUpdatePlanDataGetInput = other
    if (self.subscriptionId !=
      that.subscriptionId) {
      return false
    }
    if (self.interval !=
      that.interval) {
      return false
    }
    return if (self.intervalCount !=
      that.intervalCount) {
      false
    } else true
  }

  /**
   * The hash is (h(subscriptionId) * 31 + h(interval)) * 31 + intervalCount, because an Int's
   * hashCode is the Int itself. For example, an intervalCount of 1 and one of 2 give hashes that
   * differ by exactly 1 when the other fields match.
   */
  override fun hashCode(): Int {
    var result: Int = subscriptionId.hashCode()
    result = result * 31 + interval.hashCode()
    return result * 31 + intervalCount.hashCode()
  }

  override fun toString(): String {
    val self: SubscriptionUpdatePlanDataGetInput = this
    return "SubscriptionUpdatePlanDataGetInput(subscriptionId=" +
        "${self.subscriptionId}, interval=${self.interval}, intervalCount=" +
        "${self.intervalCount})"
  }
}
