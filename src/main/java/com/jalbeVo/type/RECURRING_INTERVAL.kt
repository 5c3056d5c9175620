package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class RECURRING_INTERVAL(
  public val rawValue: String,
) {
  DAY("DAY"),
  WEEK("WEEK"),
  MONTH("MONTH"),
  YEAR("YEAR"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("RECURRING_INTERVAL", listOf("DAY", "WEEK", "MONTH", "YEAR"))

    /**
     * All [RECURRING_INTERVAL] known at compile time
     */
    public val knownEntries: List<RECURRING_INTERVAL>
      get() = listOf(DAY, WEEK, MONTH, YEAR)

    /**
     * Returns all [RECURRING_INTERVAL] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<RECURRING_INTERVAL> = knownEntries.toTypedArray()

    /**
     * Returns the [RECURRING_INTERVAL] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): RECURRING_INTERVAL = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
