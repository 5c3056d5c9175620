package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class PORTFOLIO_EVENT_TYPE(
  public val rawValue: String,
) {
  BROKER_ACH("BROKER_ACH"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PORTFOLIO_EVENT_TYPE", listOf("BROKER_ACH"))

    /**
     * All [PORTFOLIO_EVENT_TYPE] known at compile time
     */
    public val knownEntries: List<PORTFOLIO_EVENT_TYPE>
      get() = listOf(BROKER_ACH)

    /**
     * Returns all [PORTFOLIO_EVENT_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PORTFOLIO_EVENT_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [PORTFOLIO_EVENT_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PORTFOLIO_EVENT_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
