package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class PERFORMANCE_KIND(
  public val rawValue: String,
) {
  SIMULATED("SIMULATED"),
  ACTUAL("ACTUAL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PERFORMANCE_KIND", listOf("SIMULATED", "ACTUAL"))

    /**
     * All [PERFORMANCE_KIND] known at compile time
     */
    public val knownEntries: List<PERFORMANCE_KIND>
      get() = listOf(SIMULATED, ACTUAL)

    /**
     * Returns all [PERFORMANCE_KIND] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PERFORMANCE_KIND> = knownEntries.toTypedArray()

    /**
     * Returns the [PERFORMANCE_KIND] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PERFORMANCE_KIND = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
