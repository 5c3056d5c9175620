package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class SETUP_STATUS(
  public val rawValue: String,
) {
  INCOMPLETE("INCOMPLETE"),
  INITIATED("INITIATED"),
  ACTIVE("ACTIVE"),
  PAUSED("PAUSED"),
  DELETED("DELETED"),
  SHORT_CIRCUITED("SHORT_CIRCUITED"),
  CANCELLED("CANCELLED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SETUP_STATUS", listOf("INCOMPLETE", "INITIATED", "ACTIVE", "PAUSED", "DELETED", "SHORT_CIRCUITED", "CANCELLED"))

    /**
     * All [SETUP_STATUS] known at compile time
     */
    public val knownEntries: List<SETUP_STATUS>
      get() = listOf(INCOMPLETE, INITIATED, ACTIVE, PAUSED, DELETED, SHORT_CIRCUITED, CANCELLED)

    /**
     * Returns all [SETUP_STATUS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<SETUP_STATUS> = knownEntries.toTypedArray()

    /**
     * Returns the [SETUP_STATUS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): SETUP_STATUS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
