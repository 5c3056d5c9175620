/*
 * Holds a challenge request in which the institution key, image data and document type are
 * required, while the stubbed challenge type may be left Absent. Equality, hash and text form
 * cover all four fields in declaration order.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class KYCIdentityCheckChallengeInput(
  val institutionKey: Int,
  val imageData: String,
  val documentType: DOCUMENT_TYPE,
  val stubbedChallengeType: Optional<KYC_IDENTITY_CHECK_CHALLENGE_TYPE?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KYCIdentityCheckChallengeInput) return false
    return institutionKey == other.institutionKey &&
        imageData == other.imageData &&
        documentType == other.documentType &&
        stubbedChallengeType == other.stubbedChallengeType
  }

  override fun hashCode(): Int {
    // An Int hashes to its own value, so an institutionKey of 7 seeds the result with 7 before the
    // later fields are folded in.
    var __result = institutionKey.hashCode()
    __result = 31 * __result + imageData.hashCode()
    __result = 31 * __result + documentType.hashCode()
    __result = 31 * __result + stubbedChallengeType.hashCode()
    return __result
  }

  override fun toString(): String =
      "KYCIdentityCheckChallengeInput(institutionKey=$institutionKey, imageData=$imageData, documentType=$documentType, stubbedChallengeType=$stubbedChallengeType)"
}
