package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class CONNECTION_STATUS(
  public val rawValue: String,
) {
  NEVER_CONNECTED("NEVER_CONNECTED"),
  CONNECTED("CONNECTED"),
  DISCONNECTED("DISCONNECTED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CONNECTION_STATUS", listOf("NEVER_CONNECTED", "CONNECTED", "DISCONNECTED"))

    /**
     * All [CONNECTION_STATUS] known at compile time
     */
    public val knownEntries: List<CONNECTION_STATUS>
      get() = listOf(NEVER_CONNECTED, CONNECTED, DISCONNECTED)

    /**
     * Returns all [CONNECTION_STATUS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<CONNECTION_STATUS> = knownEntries.toTypedArray()

    /**
     * Returns the [CONNECTION_STATUS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): CONNECTION_STATUS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
