package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class ORDER_SIDE(
  public val rawValue: String,
) {
  BUY("BUY"),
  SELL("SELL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ORDER_SIDE", listOf("BUY", "SELL"))

    /**
     * All [ORDER_SIDE] known at compile time
     */
    public val knownEntries: List<ORDER_SIDE>
      get() = listOf(BUY, SELL)

    /**
     * Returns all [ORDER_SIDE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<ORDER_SIDE> = knownEntries.toTypedArray()

    /**
     * Returns the [ORDER_SIDE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ORDER_SIDE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
