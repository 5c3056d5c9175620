package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class AUTO_PILOT_ORDER_STATUS(
  public val rawValue: String,
) {
  SENT_TO_BROKER("SENT_TO_BROKER"),
  FAILED("FAILED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AUTO_PILOT_ORDER_STATUS", listOf("SENT_TO_BROKER", "FAILED"))

    /**
     * All [AUTO_PILOT_ORDER_STATUS] known at compile time
     */
    public val knownEntries: List<AUTO_PILOT_ORDER_STATUS>
      get() = listOf(SENT_TO_BROKER, FAILED)

    /**
     * Returns all [AUTO_PILOT_ORDER_STATUS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<AUTO_PILOT_ORDER_STATUS> = knownEntries.toTypedArray()

    /**
     * Returns the [AUTO_PILOT_ORDER_STATUS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): AUTO_PILOT_ORDER_STATUS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
