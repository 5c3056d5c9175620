package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class INSTITUTION_CONNECTED_FROM(
  public val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("INSTITUTION_CONNECTED_FROM", listOf())

    /**
     * All [INSTITUTION_CONNECTED_FROM] known at compile time
     */
    public val knownEntries: List<INSTITUTION_CONNECTED_FROM>
      get() = listOf()

    /**
     * Returns all [INSTITUTION_CONNECTED_FROM] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<INSTITUTION_CONNECTED_FROM> = knownEntries.toTypedArray()

    /**
     * Returns the [INSTITUTION_CONNECTED_FROM] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): INSTITUTION_CONNECTED_FROM = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
