/*
 * Pairs a required portfolio key with a required status and compares instances on both fields.
 */
package com.jalbeVo.type

class RegisterPortfolioLpoaInput(
  val portfolioKey: Int,
  val status: PORTFOLIO_LPOA_STATUS,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegisterPortfolioLpoaInput) return false
    if (portfolioKey != other.portfolioKey) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    var result = portfolioKey.hashCode()
    // With key 3 the seed is 3, so the result is 93 plus the status hash.
    result = 31 * result + status.hashCode()
    return result
  }

  override fun toString(): String = "RegisterPortfolioLpoaInput(portfolioKey=$portfolioKey, status=$status)"
}
