package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class ORDER_STATE(
  public val rawValue: String,
) {
  PENDING("PENDING"),
  FILLED("FILLED"),
  CANCELED("CANCELED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ORDER_STATE", listOf("PENDING", "FILLED", "CANCELED"))

    /**
     * All [ORDER_STATE] known at compile time
     */
    public val knownEntries: List<ORDER_STATE>
      get() = listOf(PENDING, FILLED, CANCELED)

    /**
     * Returns all [ORDER_STATE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<ORDER_STATE> = knownEntries.toTypedArray()

    /**
     * Returns the [ORDER_STATE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ORDER_STATE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
