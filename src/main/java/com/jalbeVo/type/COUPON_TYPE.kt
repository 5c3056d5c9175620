package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class COUPON_TYPE(
  public val rawValue: String,
) {
  PUBLIC_CREDIT("PUBLIC_CREDIT"),
  CANCEL_10_DISCOUNT("CANCEL_10_DISCOUNT"),
  CANCEL_30_DISCOUNT("CANCEL_30_DISCOUNT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("COUPON_TYPE", listOf("PUBLIC_CREDIT", "CANCEL_10_DISCOUNT", "CANCEL_30_DISCOUNT"))

    /**
     * All [COUPON_TYPE] known at compile time
     */
    public val knownEntries: List<COUPON_TYPE>
      get() = listOf(PUBLIC_CREDIT, CANCEL_10_DISCOUNT, CANCEL_30_DISCOUNT)

    /**
     * Returns all [COUPON_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<COUPON_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [COUPON_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): COUPON_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
