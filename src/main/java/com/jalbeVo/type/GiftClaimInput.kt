/*
 * Wraps a required giftId string for a claim request, and two instances are equal exactly when
 * their giftId strings match.
 */
package com.jalbeVo.type

class GiftClaimInput(
  val giftId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GiftClaimInput) return false
    if (giftId != other.giftId) return false
    return true
  }

  override fun hashCode(): Int = giftId.hashCode()

  override fun toString(): String = "GiftClaimInput(giftId=$giftId)"
}
