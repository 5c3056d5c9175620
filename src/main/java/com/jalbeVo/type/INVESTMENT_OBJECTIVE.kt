package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class INVESTMENT_OBJECTIVE(
  public val rawValue: String,
) {
  PRESERVE("PRESERVE"),
  BALANCE("BALANCE"),
  GROW("GROW"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("INVESTMENT_OBJECTIVE", listOf("PRESERVE", "BALANCE", "GROW"))

    /**
     * All [INVESTMENT_OBJECTIVE] known at compile time
     */
    public val knownEntries: List<INVESTMENT_OBJECTIVE>
      get() = listOf(PRESERVE, BALANCE, GROW)

    /**
     * Returns all [INVESTMENT_OBJECTIVE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<INVESTMENT_OBJECTIVE> = knownEntries.toTypedArray()

    /**
     * Returns the [INVESTMENT_OBJECTIVE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): INVESTMENT_OBJECTIVE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
