package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class PortfolioVisibility(
  public val rawValue: String,
) {
  PUBLIC("PUBLIC"),
  PRIVATE("PRIVATE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PortfolioVisibility", listOf("PUBLIC", "PRIVATE"))

    /**
     * All [PortfolioVisibility] known at compile time
     */
    public val knownEntries: List<PortfolioVisibility>
      get() = listOf(PUBLIC, PRIVATE)

    /**
     * Returns all [PortfolioVisibility] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PortfolioVisibility> = knownEntries.toTypedArray()

    /**
     * Returns the [PortfolioVisibility] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PortfolioVisibility = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
