package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class NOTICE_TYPE(
  public val rawValue: String,
) {
  ENGAGE_HOOD_MODE("ENGAGE_HOOD_MODE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("NOTICE_TYPE", listOf("ENGAGE_HOOD_MODE"))

    /**
     * All [NOTICE_TYPE] known at compile time
     */
    public val knownEntries: List<NOTICE_TYPE>
      get() = listOf(ENGAGE_HOOD_MODE)

    /**
     * Returns all [NOTICE_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<NOTICE_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [NOTICE_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): NOTICE_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
