package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class PENDING_POSITIONS_TYPE(
  public val rawValue: String,
) {
  POSITIONS_TO_REVIEW("POSITIONS_TO_REVIEW"),
  POSITIONS_TO_REAPPROVE("POSITIONS_TO_REAPPROVE"),
  TRADES_QUEUED_WHILE_CLOSED("TRADES_QUEUED_WHILE_CLOSED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PENDING_POSITIONS_TYPE", listOf("POSITIONS_TO_REVIEW", "POSITIONS_TO_REAPPROVE", "TRADES_QUEUED_WHILE_CLOSED"))

    /**
     * All [PENDING_POSITIONS_TYPE] known at compile time
     */
    public val knownEntries: List<PENDING_POSITIONS_TYPE>
      get() = listOf(POSITIONS_TO_REVIEW, POSITIONS_TO_REAPPROVE, TRADES_QUEUED_WHILE_CLOSED)

    /**
     * Returns all [PENDING_POSITIONS_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PENDING_POSITIONS_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [PENDING_POSITIONS_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PENDING_POSITIONS_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
