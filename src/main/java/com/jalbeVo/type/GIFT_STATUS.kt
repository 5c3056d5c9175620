package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class GIFT_STATUS(
  public val rawValue: String,
) {
  PENDING_PAYMENT("PENDING_PAYMENT"),
  PENDING_CLAIM("PENDING_CLAIM"),
  CLAIMED("CLAIMED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("GIFT_STATUS", listOf("PENDING_PAYMENT", "PENDING_CLAIM", "CLAIMED"))

    /**
     * All [GIFT_STATUS] known at compile time
     */
    public val knownEntries: List<GIFT_STATUS>
      get() = listOf(PENDING_PAYMENT, PENDING_CLAIM, CLAIMED)

    /**
     * Returns all [GIFT_STATUS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<GIFT_STATUS> = knownEntries.toTypedArray()

    /**
     * Returns the [GIFT_STATUS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): GIFT_STATUS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
