package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class CONFIRMED_TYPE(
  public val rawValue: String,
) {
  CONFIRMED("CONFIRMED"),
  REJECTED("REJECTED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CONFIRMED_TYPE", listOf("CONFIRMED", "REJECTED"))

    /**
     * All [CONFIRMED_TYPE] known at compile time
     */
    public val knownEntries: List<CONFIRMED_TYPE>
      get() = listOf(CONFIRMED, REJECTED)

    /**
     * Returns all [CONFIRMED_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<CONFIRMED_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [CONFIRMED_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): CONFIRMED_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
