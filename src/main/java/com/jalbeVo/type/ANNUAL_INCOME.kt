package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class ANNUAL_INCOME(
  public val rawValue: String,
) {
  RANGE_25K_OR_BELOW("RANGE_25K_OR_BELOW"),
  RANGE_25K_TO_50K("RANGE_25K_TO_50K"),
  RANGE_50K_TO_100K("RANGE_50K_TO_100K"),
  RANGE_100K_TO_200K("RANGE_100K_TO_200K"),
  RANGE_200K_TO_500K("RANGE_200K_TO_500K"),
  RANGE_500K_AND_ABOVE("RANGE_500K_AND_ABOVE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ANNUAL_INCOME", listOf("RANGE_25K_OR_BELOW", "RANGE_25K_TO_50K", "RANGE_50K_TO_100K", "RANGE_100K_TO_200K", "RANGE_200K_TO_500K", "RANGE_500K_AND_ABOVE"))

    /**
     * All [ANNUAL_INCOME] known at compile time
     */
    public val knownEntries: List<ANNUAL_INCOME>
      get() = listOf(RANGE_25K_OR_BELOW, RANGE_25K_TO_50K, RANGE_50K_TO_100K, RANGE_100K_TO_200K, RANGE_200K_TO_500K, RANGE_500K_AND_ABOVE)

    /**
     * Returns all [ANNUAL_INCOME] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<ANNUAL_INCOME> = knownEntries.toTypedArray()

    /**
     * Returns the [ANNUAL_INCOME] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ANNUAL_INCOME = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
