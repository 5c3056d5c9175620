/*
 * Carries a required portfolio key and two optional comparison lists, and compares instances by
 * value across all three fields.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class PortfolioPerformanceGetInput(
  val portfolioKey: Int,
  val comparisonPortfolioKeys: Optional<List<Int?>?>,
  val comparisonAssetKeys: Optional<List<Int?>?>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PortfolioPerformanceGetInput) return false
    if (portfolioKey != other.portfolioKey) return false
    if (comparisonPortfolioKeys != other.comparisonPortfolioKeys) return false
    if (comparisonAssetKeys != other.comparisonAssetKeys) return false
    return true
  }

  override fun hashCode(): Int {
    var result = portfolioKey.hashCode()
    // Key 7 seeds 7; each later step multiplies by 31 and adds the next field's hash, wrapping on
    // Int overflow.
    result = 31 * result + comparisonPortfolioKeys.hashCode()
    result = 31 * result + comparisonAssetKeys.hashCode()
    return result
  }

  override fun toString(): String =
      "PortfolioPerformanceGetInput(portfolioKey=$portfolioKey, comparisonPortfolioKeys=$comparisonPortfolioKeys, comparisonAssetKeys=$comparisonAssetKeys)"
}
