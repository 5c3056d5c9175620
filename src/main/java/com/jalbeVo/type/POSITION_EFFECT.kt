package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class POSITION_EFFECT(
  public val rawValue: String,
) {
  OPEN("OPEN"),
  CLOSE("CLOSE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("POSITION_EFFECT", listOf("OPEN", "CLOSE"))

    /**
     * All [POSITION_EFFECT] known at compile time
     */
    public val knownEntries: List<POSITION_EFFECT>
      get() = listOf(OPEN, CLOSE)

    /**
     * Returns all [POSITION_EFFECT] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<POSITION_EFFECT> = knownEntries.toTypedArray()

    /**
     * Returns the [POSITION_EFFECT] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): POSITION_EFFECT = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
