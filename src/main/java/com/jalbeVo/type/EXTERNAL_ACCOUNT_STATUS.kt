package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class EXTERNAL_ACCOUNT_STATUS(
  public val rawValue: String,
) {
  PENDING("PENDING"),
  APPROVED("APPROVED"),
  CANCELED("CANCELED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("EXTERNAL_ACCOUNT_STATUS", listOf("PENDING", "APPROVED", "CANCELED"))

    /**
     * All [EXTERNAL_ACCOUNT_STATUS] known at compile time
     */
    public val knownEntries: List<EXTERNAL_ACCOUNT_STATUS>
      get() = listOf(PENDING, APPROVED, CANCELED)

    /**
     * Returns all [EXTERNAL_ACCOUNT_STATUS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<EXTERNAL_ACCOUNT_STATUS> = knownEntries.toTypedArray()

    /**
     * Returns the [EXTERNAL_ACCOUNT_STATUS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): EXTERNAL_ACCOUNT_STATUS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
