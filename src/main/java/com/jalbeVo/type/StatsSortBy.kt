package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class StatsSortBy(
  public val rawValue: String,
) {
  calmar("calmar"),
  downDev("downDev"),
  drawdown("drawdown"),
  performance("performance"),
  beta("beta"),
  sharpe("sharpe"),
  sortino("sortino"),
  stdDev("stdDev"),
  treynor("treynor"),
  aggRisk("aggRisk"),
  alpha("alpha"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("StatsSortBy", listOf("calmar", "downDev", "drawdown", "performance", "beta", "sharpe", "sortino", "stdDev", "treynor", "aggRisk", "alpha"))

    /**
     * All [StatsSortBy] known at compile time
     */
    public val knownEntries: List<StatsSortBy>
      get() = listOf(calmar, downDev, drawdown, performance, beta, sharpe, sortino, stdDev, treynor, aggRisk, alpha)

    /**
     * Returns all [StatsSortBy] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<StatsSortBy> = knownEntries.toTypedArray()

    /**
     * Returns the [StatsSortBy] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): StatsSortBy = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
