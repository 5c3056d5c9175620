package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class COUPON_AVAILABILITY_STATUS(
  public val rawValue: String,
) {
  AVAILABLE("AVAILABLE"),
  CLAIMED("CLAIMED"),
  APPLIED("APPLIED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("COUPON_AVAILABILITY_STATUS", listOf("AVAILABLE", "CLAIMED", "APPLIED"))

    /**
     * All [COUPON_AVAILABILITY_STATUS] known at compile time
     */
    public val knownEntries: List<COUPON_AVAILABILITY_STATUS>
      get() = listOf(AVAILABLE, CLAIMED, APPLIED)

    /**
     * Returns all [COUPON_AVAILABILITY_STATUS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<COUPON_AVAILABILITY_STATUS> = knownEntries.toTypedArray()

    /**
     * Returns the [COUPON_AVAILABILITY_STATUS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): COUPON_AVAILABILITY_STATUS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
