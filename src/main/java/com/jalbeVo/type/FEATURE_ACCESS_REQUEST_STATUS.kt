package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class FEATURE_ACCESS_REQUEST_STATUS(
  public val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("FEATURE_ACCESS_REQUEST_STATUS", listOf())

    /**
     * All [FEATURE_ACCESS_REQUEST_STATUS] known at compile time
     */
    public val knownEntries: List<FEATURE_ACCESS_REQUEST_STATUS>
      get() = listOf()

    /**
     * Returns all [FEATURE_ACCESS_REQUEST_STATUS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<FEATURE_ACCESS_REQUEST_STATUS> = knownEntries.toTypedArray()

    /**
     * Returns the [FEATURE_ACCESS_REQUEST_STATUS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): FEATURE_ACCESS_REQUEST_STATUS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
