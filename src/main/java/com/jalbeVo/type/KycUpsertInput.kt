/*
 * Holds the two optional fields of a KYC upsert request as Apollo Optional wrappers, and builds
 * equality, hashing and text from both of them.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class KycUpsertInput(
  val kyc: Optional<KycInput?> = Optional.Absent,
  val institutionKey: Optional<Int?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KycUpsertInput) return false
    if (kyc != other.kyc) return false
    if (institutionKey != other.institutionKey) return false
    return true
  }

  override fun hashCode(): Int {
    var result = kyc.hashCode()
    // Folds in the second hash with multiplier 31, so swapping the two field values usually
    // changes the result.
    result = 31 * result + institutionKey.hashCode()
    return result
  }

  override fun toString(): String =
      "KycUpsertInput(kyc=$kyc, institutionKey=$institutionKey)"
}
