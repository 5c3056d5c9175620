package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class TRANSFER_TYPE(
  public val rawValue: String,
) {
  DCF("DCF"),
  ACH("ACH"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("TRANSFER_TYPE", listOf("DCF", "ACH"))

    /**
     * All [TRANSFER_TYPE] known at compile time
     */
    public val knownEntries: List<TRANSFER_TYPE>
      get() = listOf(DCF, ACH)

    /**
     * Returns all [TRANSFER_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<TRANSFER_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [TRANSFER_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): TRANSFER_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
