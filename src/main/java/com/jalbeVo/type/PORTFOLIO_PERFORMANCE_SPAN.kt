package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class PORTFOLIO_PERFORMANCE_SPAN(
  public val rawValue: String,
) {
  ALL_TIME("ALL_TIME"),
  FIVE_YEAR("FIVE_YEAR"),
  THREE_YEAR("THREE_YEAR"),
  TWO_YEAR("TWO_YEAR"),
  ONE_YEAR("ONE_YEAR"),
  YTD("YTD"),
  SIX_MONTH("SIX_MONTH"),
  THREE_MONTH("THREE_MONTH"),
  ONE_MONTH("ONE_MONTH"),
  ONE_WEEK("ONE_WEEK"),
  DAY("DAY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PORTFOLIO_PERFORMANCE_SPAN", listOf("ALL_TIME", "FIVE_YEAR", "THREE_YEAR", "TWO_YEAR", "ONE_YEAR", "YTD", "SIX_MONTH", "THREE_MONTH", "ONE_MONTH", "ONE_WEEK", "DAY"))

    /**
     * All [PORTFOLIO_PERFORMANCE_SPAN] known at compile time
     */
    public val knownEntries: List<PORTFOLIO_PERFORMANCE_SPAN>
      get() = listOf(ALL_TIME, FIVE_YEAR, THREE_YEAR, TWO_YEAR, ONE_YEAR, YTD, SIX_MONTH, THREE_MONTH, ONE_MONTH, ONE_WEEK, DAY)

    /**
     * Returns all [PORTFOLIO_PERFORMANCE_SPAN] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PORTFOLIO_PERFORMANCE_SPAN> = knownEntries.toTypedArray()

    /**
     * Returns the [PORTFOLIO_PERFORMANCE_SPAN] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PORTFOLIO_PERFORMANCE_SPAN = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
