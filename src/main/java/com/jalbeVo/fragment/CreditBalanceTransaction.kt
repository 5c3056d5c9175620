/*
 * Holds one credit balance transaction with a required key, amount and user key and two optional
 * timestamps, compared and hashed by value.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import kotlin.time.Instant

class CreditBalanceTransaction(
  val creditBalanceTransactionKey: Int,
  val activatedAt: Instant?,
  val amount: Double,
  val createdAt: Instant?,
  val userKey: Int,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreditBalanceTransaction) return false
    // amount is compared with compareTo, so NaN equals NaN and -0.0 differs from 0.0, in step with
    // the Double.hashCode used in hashCode.
    return creditBalanceTransactionKey == other.creditBalanceTransactionKey &&
        activatedAt == other.activatedAt &&
        amount.compareTo(other.amount) == 0 &&
        createdAt == other.createdAt &&
        userKey == other.userKey
  }

  /**
   * The timestamps add 0 when null, while the three required fields always feed in their own hash.
   */
  override fun hashCode(): Int {
    var result = creditBalanceTransactionKey.hashCode()
    result = 31 * result + (activatedAt?.hashCode() ?: 0)
    result = 31 * result + amount.hashCode()
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    result = 31 * result + userKey.hashCode()
    return result
  }

  override fun toString(): String =
      "CreditBalanceTransaction(" +
          "creditBalanceTransactionKey=$creditBalanceTransactionKey, " +
          "activatedAt=$activatedAt, " +
          "amount=$amount, " +
          "createdAt=$createdAt, " +
          "userKey=$userKey" +
          ")"
}
