/*
 * Carries three optional filters for a portfolio financial info request, each an Apollo Optional
 * so that an unset field and one explicitly set to null stay distinct, and equals, hashCode and
 * toString all cover the same three fields.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Optional.Absent, so a no-argument instance leaves all three unset.
 */
class GetUserPortfoliosFinancialInfoInput(
  val hard: Optional<Boolean?> = Optional.Absent,
  val autoPilotEnabled: Optional<Boolean?> = Optional.Absent,
  val portfolioKey: Optional<Int?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetUserPortfoliosFinancialInfoInput) return false
    if (hard != other.hard) return false
    if (autoPilotEnabled != other.autoPilotEnabled) return false
    if (portfolioKey != other.portfolioKey) return false
    return true
  }

  /**
   * Combines hashes in declaration order, multiplying by 31 before each addition, over the same
   * fields equals compares.
   */
  override fun hashCode(): Int {
    var result = hard.hashCode()
    result = 31 * result + autoPilotEnabled.hashCode()
    result = 31 * result + portfolioKey.hashCode()
    return result
  }

  override fun toString(): String =
      "GetUserPortfoliosFinancialInfoInput(hard=$hard, autoPilotEnabled=$autoPilotEnabled, portfolioKey=$portfolioKey)"
}
