package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class DEEP_LINK_FROM_TYPE(
  public val rawValue: String,
) {
  DOWNLOAD("DOWNLOAD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DEEP_LINK_FROM_TYPE", listOf("DOWNLOAD"))

    /**
     * All [DEEP_LINK_FROM_TYPE] known at compile time
     */
    public val knownEntries: List<DEEP_LINK_FROM_TYPE>
      get() = listOf(DOWNLOAD)

    /**
     * Returns all [DEEP_LINK_FROM_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<DEEP_LINK_FROM_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [DEEP_LINK_FROM_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): DEEP_LINK_FROM_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
