package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class LIQUID_NET_WORTH(
  public val rawValue: String,
) {
  RANGE_5K_OR_BELOW("RANGE_5K_OR_BELOW"),
  RANGE_5K_TO_25K("RANGE_5K_TO_25K"),
  RANGE_25K_TO_50K("RANGE_25K_TO_50K"),
  RANGE_50K_TO_100K("RANGE_50K_TO_100K"),
  RANGE_100K_TO_250K("RANGE_100K_TO_250K"),
  RANGE_250K_TO_500K("RANGE_250K_TO_500K"),
  RANGE_500K_TO_1M("RANGE_500K_TO_1M"),
  RANGE_1M_AND_ABOVE("RANGE_1M_AND_ABOVE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("LIQUID_NET_WORTH", listOf("RANGE_5K_OR_BELOW", "RANGE_5K_TO_25K", "RANGE_25K_TO_50K", "RANGE_50K_TO_100K", "RANGE_100K_TO_250K", "RANGE_250K_TO_500K", "RANGE_500K_TO_1M", "RANGE_1M_AND_ABOVE"))

    /**
     * All [LIQUID_NET_WORTH] known at compile time
     */
    public val knownEntries: List<LIQUID_NET_WORTH>
      get() = listOf(RANGE_5K_OR_BELOW, RANGE_5K_TO_25K, RANGE_25K_TO_50K, RANGE_50K_TO_100K, RANGE_100K_TO_250K, RANGE_250K_TO_500K, RANGE_500K_TO_1M, RANGE_1M_AND_ABOVE)

    /**
     * Returns all [LIQUID_NET_WORTH] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<LIQUID_NET_WORTH> = knownEntries.toTypedArray()

    /**
     * Returns the [LIQUID_NET_WORTH] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): LIQUID_NET_WORTH = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
