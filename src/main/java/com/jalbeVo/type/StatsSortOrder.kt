package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class StatsSortOrder(
  public val rawValue: String,
) {
  asc("asc"),
  desc("desc"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("StatsSortOrder", listOf("asc", "desc"))

    /**
     * All [StatsSortOrder] known at compile time
     */
    public val knownEntries: List<StatsSortOrder>
      get() = listOf(asc, desc)

    /**
     * Returns all [StatsSortOrder] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<StatsSortOrder> = knownEntries.toTypedArray()

    /**
     * Returns the [StatsSortOrder] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): StatsSortOrder = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
