package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class SUITABILITY_DECISION_ACTION(
  public val rawValue: String,
) {
  ACKNOWLEDGED_CONTINUE("ACKNOWLEDGED_CONTINUE"),
  CANCELLED("CANCELLED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SUITABILITY_DECISION_ACTION", listOf("ACKNOWLEDGED_CONTINUE", "CANCELLED"))

    /**
     * All [SUITABILITY_DECISION_ACTION] known at compile time
     */
    public val knownEntries: List<SUITABILITY_DECISION_ACTION>
      get() = listOf(ACKNOWLEDGED_CONTINUE, CANCELLED)

    /**
     * Returns all [SUITABILITY_DECISION_ACTION] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<SUITABILITY_DECISION_ACTION> = knownEntries.toTypedArray()

    /**
     * Returns the [SUITABILITY_DECISION_ACTION] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): SUITABILITY_DECISION_ACTION = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
