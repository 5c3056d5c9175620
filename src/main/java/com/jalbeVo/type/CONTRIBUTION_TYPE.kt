package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class CONTRIBUTION_TYPE(
  public val rawValue: String,
) {
  CONTRIBUTION("CONTRIBUTION"),
  ROLLOVER("ROLLOVER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CONTRIBUTION_TYPE", listOf("CONTRIBUTION", "ROLLOVER"))

    /**
     * All [CONTRIBUTION_TYPE] known at compile time
     */
    public val knownEntries: List<CONTRIBUTION_TYPE>
      get() = listOf(CONTRIBUTION, ROLLOVER)

    /**
     * Returns all [CONTRIBUTION_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<CONTRIBUTION_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [CONTRIBUTION_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): CONTRIBUTION_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
