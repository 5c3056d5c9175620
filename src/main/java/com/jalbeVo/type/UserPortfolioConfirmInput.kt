/*
 * Wraps a required list of PortfolioConfirmationData; equality, hashing and text all delegate to
 * it.
 */
package com.jalbeVo.type

class UserPortfolioConfirmInput(
  public val portfolioData: List<PortfolioConfirmationData>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserPortfolioConfirmInput) return false
    // Lists compare element by element in order, so reordered entries are unequal.
    return portfolioData == other.portfolioData
  }

  override fun hashCode(): Int = portfolioData.hashCode()

  override fun toString(): String = "UserPortfolioConfirmInput(portfolioData=$portfolioData)"
}
