/*
 * Wraps the one required subscription ID for a latest-invoice retry request and gives it value
 * semantics.
 */
package com.jalbeVo.type

class SubscriptionLatestInvoiceRetryInput(
  /**
   * The ID of the subscription you want to retry the latest invoice payment attempt for.
   */
  val subscriptionId: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SubscriptionLatestInvoiceRetryInput) {
      return false
    }
    val self: SubscriptionLatestInvoiceRetryInput = this
    val that: SubscriptionLatestInvoiceRetryInput = other
    return if (self.subscriptionId !=
      that.subscriptionId) {
      false
    } else true
  }

  /**
   * With only one field, the hash is just the String hash of subscriptionId, so two inputs with
   * the same ID compare equal and hash alike.
   */
  override fun hashCode(): Int {
    val result: Int = subscriptionId.hashCode()
    return result
  }

  override fun toString(): String {
    val self: SubscriptionLatestInvoiceRetryInput = this
    return "SubscriptionLatestInvoiceRetryInput(subscriptionId=" +
        "${self.subscriptionId})"
  }
}
