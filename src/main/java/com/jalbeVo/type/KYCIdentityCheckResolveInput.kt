/*
 * Wraps one optional institution key as a value. Its hash is the Optional's own hash, and an
 * Absent key differs from a present null.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class KYCIdentityCheckResolveInput(
  val institutionKey: Optional<Int?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KYCIdentityCheckResolveInput) return false
    return institutionKey == other.institutionKey
  }

  override fun hashCode(): Int {
    return institutionKey.hashCode()
  }

  override fun toString(): String = "KYCIdentityCheckResolveInput(institutionKey=$institutionKey)"
}
