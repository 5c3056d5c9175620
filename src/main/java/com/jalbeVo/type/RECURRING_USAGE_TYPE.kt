package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class RECURRING_USAGE_TYPE(
  public val rawValue: String,
) {
  LICENSED("LICENSED"),
  METERED("METERED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("RECURRING_USAGE_TYPE", listOf("LICENSED", "METERED"))

    /**
     * All [RECURRING_USAGE_TYPE] known at compile time
     */
    public val knownEntries: List<RECURRING_USAGE_TYPE>
      get() = listOf(LICENSED, METERED)

    /**
     * Returns all [RECURRING_USAGE_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<RECURRING_USAGE_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [RECURRING_USAGE_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): RECURRING_USAGE_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
