package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class PERFORMANCE_HISTORICAL_SPAN(
  public val rawValue: String,
) {
  DAY("DAY"),
  WEEK("WEEK"),
  MONTH("MONTH"),
  THREE_MONTH("THREE_MONTH"),
  YEAR("YEAR"),
  TWO_YEAR("TWO_YEAR"),
  FIVE_YEAR("FIVE_YEAR"),
  TEN_YEAR("TEN_YEAR"),
  YTD("YTD"),
  ALL("ALL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PERFORMANCE_HISTORICAL_SPAN", listOf("DAY", "WEEK", "MONTH", "THREE_MONTH", "YEAR", "TWO_YEAR", "FIVE_YEAR", "TEN_YEAR", "YTD", "ALL"))

    /**
     * All [PERFORMANCE_HISTORICAL_SPAN] known at compile time
     */
    public val knownEntries: List<PERFORMANCE_HISTORICAL_SPAN>
      get() = listOf(DAY, WEEK, MONTH, THREE_MONTH, YEAR, TWO_YEAR, FIVE_YEAR, TEN_YEAR, YTD, ALL)

    /**
     * Returns all [PERFORMANCE_HISTORICAL_SPAN] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PERFORMANCE_HISTORICAL_SPAN> = knownEntries.toTypedArray()

    /**
     * Returns the [PERFORMANCE_HISTORICAL_SPAN] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PERFORMANCE_HISTORICAL_SPAN = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
