/*
 * Holds an optional tax year and contribution type, both defaulting to Optional.Absent so that a
 * bare instance leaves them unset.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class IRAContributionData(
  val taxYear: Optional<Int?> = Optional.Absent,
  val contributionType: Optional<CONTRIBUTION_TYPE?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IRAContributionData) return false
    if (taxYear != other.taxYear) return false
    if (contributionType != other.contributionType) return false
    return true
  }

  /**
   * Mixes the two hashes as 31 times the taxYear hash plus the contributionType hash, using the
   * same two fields that equals checks.
   */
  override fun hashCode(): Int {
    var result = taxYear.hashCode()
    result = 31 * result + contributionType.hashCode()
    return result
  }

  override fun toString(): String = "IRAContributionData(taxYear=$taxYear, contributionType=$contributionType)"
}
