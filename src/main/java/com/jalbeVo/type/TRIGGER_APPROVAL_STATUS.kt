package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class TRIGGER_APPROVAL_STATUS(
  public val rawValue: String,
) {
  WAITING_FOR_APPROVAL("WAITING_FOR_APPROVAL"),
  APPROVED("APPROVED"),
  REJECTED("REJECTED"),
  EXPIRED("EXPIRED"),
  NOT_REQUIRED("NOT_REQUIRED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("TRIGGER_APPROVAL_STATUS", listOf("WAITING_FOR_APPROVAL", "APPROVED", "REJECTED", "EXPIRED", "NOT_REQUIRED"))

    /**
     * All [TRIGGER_APPROVAL_STATUS] known at compile time
     */
    public val knownEntries: List<TRIGGER_APPROVAL_STATUS>
      get() = listOf(WAITING_FOR_APPROVAL, APPROVED, REJECTED, EXPIRED, NOT_REQUIRED)

    /**
     * Returns all [TRIGGER_APPROVAL_STATUS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<TRIGGER_APPROVAL_STATUS> = knownEntries.toTypedArray()

    /**
     * Returns the [TRIGGER_APPROVAL_STATUS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): TRIGGER_APPROVAL_STATUS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
