package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class POSITION_TYPE(
  public val rawValue: String,
) {
  EQUITY("EQUITY"),
  OPTION("OPTION"),
  CASH("CASH"),
  CRYPTO("CRYPTO"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("POSITION_TYPE", listOf("EQUITY", "OPTION", "CASH", "CRYPTO"))

    /**
     * All [POSITION_TYPE] known at compile time
     */
    public val knownEntries: List<POSITION_TYPE>
      get() = listOf(EQUITY, OPTION, CASH, CRYPTO)

    /**
     * Returns all [POSITION_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<POSITION_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [POSITION_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): POSITION_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
