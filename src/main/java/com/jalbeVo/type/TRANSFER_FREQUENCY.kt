package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class TRANSFER_FREQUENCY(
  public val rawValue: String,
) {
  ONCE("ONCE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("TRANSFER_FREQUENCY", listOf("ONCE"))

    /**
     * All [TRANSFER_FREQUENCY] known at compile time
     */
    public val knownEntries: List<TRANSFER_FREQUENCY>
      get() = listOf(ONCE)

    /**
     * Returns all [TRANSFER_FREQUENCY] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<TRANSFER_FREQUENCY> = knownEntries.toTypedArray()

    /**
     * Returns the [TRANSFER_FREQUENCY] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): TRANSFER_FREQUENCY = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
