package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class DOCUMENT_TYPE(
  public val rawValue: String,
) {
  PASSPORT("PASSPORT"),
  DRIVERS_LICENSE("DRIVERS_LICENSE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DOCUMENT_TYPE", listOf("PASSPORT", "DRIVERS_LICENSE"))

    /**
     * All [DOCUMENT_TYPE] known at compile time
     */
    public val knownEntries: List<DOCUMENT_TYPE>
      get() = listOf(PASSPORT, DRIVERS_LICENSE)

    /**
     * Returns all [DOCUMENT_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<DOCUMENT_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [DOCUMENT_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): DOCUMENT_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
