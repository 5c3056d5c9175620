/*
 * Request input that pairs a required Int portfolio key with an optional return URL, which
 * defaults to Absent and so stays unset.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class LpoaSigningUrlGetInput(
  val portfolioKey: Int,
  val returnUrl: Optional<String?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LpoaSigningUrlGetInput) return false
    if (portfolioKey != other.portfolioKey) return false
    if (returnUrl != other.returnUrl) return false
    return true
  }

  override fun hashCode(): Int {
    var result = portfolioKey.hashCode()
    // Example: portfolioKey 7 gives 31 * 7 = 217 plus the returnUrl wrapper's hash, and the sum
    // wraps on Int overflow.
    result = 31 * result + returnUrl.hashCode()
    return result
  }

  override fun toString(): String =
      "LpoaSigningUrlGetInput(portfolioKey=$portfolioKey, returnUrl=$returnUrl)"
}
