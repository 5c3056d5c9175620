package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class DiscoverCategoryType(
  public val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DiscoverCategoryType", listOf())

    /**
     * All [DiscoverCategoryType] known at compile time
     */
    public val knownEntries: List<DiscoverCategoryType>
      get() = listOf()

    /**
     * Returns all [DiscoverCategoryType] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<DiscoverCategoryType> = knownEntries.toTypedArray()

    /**
     * Returns the [DiscoverCategoryType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): DiscoverCategoryType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
