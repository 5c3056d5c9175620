/*
 * Holds one coupon record from a GraphQL response, in which only id is required and every other
 * field may be null. Equality and hashing are by value over all nine fields, so two instances
 * built from the same JSON compare equal and hash alike.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.COUPON_TYPE
import kotlin.time.Instant

class CouponFragment(
  val id: String,
  val valid: Boolean?,
  val amountOff: Int?,
  val createdAt: Instant?,
  val currency: String?,
  val duration: String?,
  val percentOff: Double?,
  val name: String?,
  val type: COUPON_TYPE?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponFragment) return false
    // Going through boxed equals means NaN matches NaN but 0.0 differs from -0.0, which agrees
    // with the Double.hashCode used in hashCode.
    return id == other.id &&
        valid == other.valid &&
        amountOff == other.amountOff &&
        createdAt == other.createdAt &&
        currency == other.currency &&
        duration == other.duration &&
        // compared with equals(), not IEEE 754 semantics
        (percentOff as Any?) == other.percentOff &&
        name == other.name &&
        type == other.type
  }

  /**
   * Null fields add 0, so with every nullable field null the result is id.hashCode() times 31 to
   * the eighth, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (valid?.hashCode() ?: 0)
    result = 31 * result + (amountOff?.hashCode() ?: 0)
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    result = 31 * result + (currency?.hashCode() ?: 0)
    result = 31 * result + (duration?.hashCode() ?: 0)
    result = 31 * result + (percentOff?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (type?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "CouponFragment(id=$id, valid=$valid, amountOff=$amountOff, createdAt=$createdAt, currency=$currency, duration=$duration, percentOff=$percentOff, name=$name, type=$type)"
}
