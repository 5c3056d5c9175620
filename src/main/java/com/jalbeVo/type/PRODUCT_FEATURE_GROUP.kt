package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class PRODUCT_FEATURE_GROUP(
  public val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PRODUCT_FEATURE_GROUP", listOf())

    /**
     * All [PRODUCT_FEATURE_GROUP] known at compile time
     */
    public val knownEntries: List<PRODUCT_FEATURE_GROUP>
      get() = listOf()

    /**
     * Returns all [PRODUCT_FEATURE_GROUP] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PRODUCT_FEATURE_GROUP> = knownEntries.toTypedArray()

    /**
     * Returns the [PRODUCT_FEATURE_GROUP] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PRODUCT_FEATURE_GROUP = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
