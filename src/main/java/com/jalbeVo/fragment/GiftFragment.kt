/*
 * Holds one gift record as received in a GraphQL fragment. Every field is nullable, so a missing
 * or null response value simply stays null. Equality, hashing and the text form are written out by
 * hand over all nine properties, in declaration order.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.GIFT_STATUS
import kotlin.time.Instant

class GiftFragment(
  val giftId: String?,
  val giverDisplayName: String?,
  val receiverDisplayName: String?,
  val amountCents: Int?,
  val status: GIFT_STATUS?,
  val claimedAt: Instant?,
  val availableToClaimAt: Instant?,
  val note: String?,
  val createdAt: Instant?,
) : Fragment.Data {
  /**
   * Two instances are equal only when each of the nine properties matches by ==. Two gifts with
   * the same giftId but a different note are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GiftFragment) return false
    if (giftId != other.giftId) return false
    if (giverDisplayName != other.giverDisplayName) return false
    if (receiverDisplayName != other.receiverDisplayName) return false
    if (amountCents != other.amountCents) return false
    if (status != other.status) return false
    if (claimedAt != other.claimedAt) return false
    if (availableToClaimAt != other.availableToClaimAt) return false
    if (note != other.note) return false
    if (createdAt != other.createdAt) return false
    return true
  }

  /**
   * A null property adds 0 through Kotlin's nullable hashCode, so an all-null gift hashes to 0.
   * The fields fold in the same order in which equals checks them.
   */
  override fun hashCode(): Int {
    var _h = giftId.hashCode()
    _h = 31 * _h + giverDisplayName.hashCode()
    _h = 31 * _h + receiverDisplayName.hashCode()
    _h = 31 * _h + amountCents.hashCode()
    _h = 31 * _h + status.hashCode()
    _h = 31 * _h + claimedAt.hashCode()
    _h = 31 * _h + availableToClaimAt.hashCode()
    _h = 31 * _h + note.hashCode()
    _h = 31 * _h + createdAt.hashCode()
    return _h
  }

  override fun toString(): String =
      "GiftFragment(giftId=$giftId, giverDisplayName=$giverDisplayName, receiverDisplayName=$receiverDisplayName, amountCents=$amountCents, status=$status, claimedAt=$claimedAt, availableToClaimAt=$availableToClaimAt, note=$note, createdAt=$createdAt)"
}
