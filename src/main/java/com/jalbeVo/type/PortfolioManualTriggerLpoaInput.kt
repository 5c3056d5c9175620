/*
 * Holds two optional fields for a manual trigger request, each defaulting to Optional.Absent, and
 * compares instances field by field.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class PortfolioManualTriggerLpoaInput(
  val brokerName: Optional<BROKER_NAME?> = Optional.Absent,
  val portfolioKeys: Optional<List<Int>?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PortfolioManualTriggerLpoaInput) return false
    // Absent and Present(null) are unequal, so an omitted broker and an explicit null broker make
    // different inputs.
    if (brokerName != other.brokerName) return false
    if (portfolioKeys != other.portfolioKeys) return false
    return true
  }

  override fun hashCode(): Int {
    var result = brokerName.hashCode()
    result = 31 * result + portfolioKeys.hashCode()
    return result
  }

  override fun toString(): String = "PortfolioManualTriggerLpoaInput(brokerName=$brokerName, portfolioKeys=$portfolioKeys)"
}
