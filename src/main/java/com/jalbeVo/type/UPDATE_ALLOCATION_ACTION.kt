package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class UPDATE_ALLOCATION_ACTION(
  public val rawValue: String,
) {
  ADD("ADD"),
  SUBTRACT("SUBTRACT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("UPDATE_ALLOCATION_ACTION", listOf("ADD", "SUBTRACT"))

    /**
     * All [UPDATE_ALLOCATION_ACTION] known at compile time
     */
    public val knownEntries: List<UPDATE_ALLOCATION_ACTION>
      get() = listOf(ADD, SUBTRACT)

    /**
     * Returns all [UPDATE_ALLOCATION_ACTION] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<UPDATE_ALLOCATION_ACTION> = knownEntries.toTypedArray()

    /**
     * Returns the [UPDATE_ALLOCATION_ACTION] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): UPDATE_ALLOCATION_ACTION = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
