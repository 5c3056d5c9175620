package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class RECURRING_INVESTMENTS_STATUS(
  public val rawValue: String,
) {
  UNCONFIRMED("UNCONFIRMED"),
  ACTIVE("ACTIVE"),
  PAUSED("PAUSED"),
  DELETED("DELETED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("RECURRING_INVESTMENTS_STATUS", listOf("UNCONFIRMED", "ACTIVE", "PAUSED", "DELETED"))

    /**
     * All [RECURRING_INVESTMENTS_STATUS] known at compile time
     */
    public val knownEntries: List<RECURRING_INVESTMENTS_STATUS>
      get() = listOf(UNCONFIRMED, ACTIVE, PAUSED, DELETED)

    /**
     * Returns all [RECURRING_INVESTMENTS_STATUS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<RECURRING_INVESTMENTS_STATUS> = knownEntries.toTypedArray()

    /**
     * Returns the [RECURRING_INVESTMENTS_STATUS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): RECURRING_INVESTMENTS_STATUS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
