package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class StatsColumn(
  public val rawValue: String,
) {
  week("week"),
  month("month"),
  threeMonth("threeMonth"),
  sixMonth("sixMonth"),
  year("year"),
  twoYear("twoYear"),
  threeYear("threeYear"),
  fiveYear("fiveYear"),
  ytd("ytd"),
  allTime("allTime"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("StatsColumn", listOf("week", "month", "threeMonth", "sixMonth", "year", "twoYear", "threeYear", "fiveYear", "ytd", "allTime"))

    /**
     * All [StatsColumn] known at compile time
     */
    public val knownEntries: List<StatsColumn>
      get() = listOf(week, month, threeMonth, sixMonth, year, twoYear, threeYear, fiveYear, ytd, allTime)

    /**
     * Returns all [StatsColumn] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<StatsColumn> = knownEntries.toTypedArray()

    /**
     * Returns the [StatsColumn] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): StatsColumn = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
