package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class SLAVE_TRADES_STATUS(
  public val rawValue: String,
) {
  BLOCKED("BLOCKED"),
  IN_PROGRESS("IN_PROGRESS"),
  COMPLETED("COMPLETED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SLAVE_TRADES_STATUS", listOf("BLOCKED", "IN_PROGRESS", "COMPLETED"))

    /**
     * All [SLAVE_TRADES_STATUS] known at compile time
     */
    public val knownEntries: List<SLAVE_TRADES_STATUS>
      get() = listOf(BLOCKED, IN_PROGRESS, COMPLETED)

    /**
     * Returns all [SLAVE_TRADES_STATUS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<SLAVE_TRADES_STATUS> = knownEntries.toTypedArray()

    /**
     * Returns the [SLAVE_TRADES_STATUS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): SLAVE_TRADES_STATUS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
