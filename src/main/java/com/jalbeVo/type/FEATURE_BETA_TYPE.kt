package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class FEATURE_BETA_TYPE(
  public val rawValue: String,
) {
  BROKER("BROKER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("FEATURE_BETA_TYPE", listOf("BROKER"))

    /**
     * All [FEATURE_BETA_TYPE] known at compile time
     */
    public val knownEntries: List<FEATURE_BETA_TYPE>
      get() = listOf(BROKER)

    /**
     * Returns all [FEATURE_BETA_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<FEATURE_BETA_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [FEATURE_BETA_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): FEATURE_BETA_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
