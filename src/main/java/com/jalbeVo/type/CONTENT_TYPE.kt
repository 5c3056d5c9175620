package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class CONTENT_TYPE(
  public val rawValue: String,
) {
  INVESTOR_UPDATE("INVESTOR_UPDATE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CONTENT_TYPE", listOf("INVESTOR_UPDATE"))

    /**
     * All [CONTENT_TYPE] known at compile time
     */
    public val knownEntries: List<CONTENT_TYPE>
      get() = listOf(INVESTOR_UPDATE)

    /**
     * Returns all [CONTENT_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<CONTENT_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [CONTENT_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): CONTENT_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
