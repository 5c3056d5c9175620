package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class TRIGGER_EQUILIBRIUM_STATUS(
  public val rawValue: String,
) {
  PENDING("PENDING"),
  COMPLETE("COMPLETE"),
  FAILED("FAILED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("TRIGGER_EQUILIBRIUM_STATUS", listOf("PENDING", "COMPLETE", "FAILED"))

    /**
     * All [TRIGGER_EQUILIBRIUM_STATUS] known at compile time
     */
    public val knownEntries: List<TRIGGER_EQUILIBRIUM_STATUS>
      get() = listOf(PENDING, COMPLETE, FAILED)

    /**
     * Returns all [TRIGGER_EQUILIBRIUM_STATUS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<TRIGGER_EQUILIBRIUM_STATUS> = knownEntries.toTypedArray()

    /**
     * Returns the [TRIGGER_EQUILIBRIUM_STATUS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): TRIGGER_EQUILIBRIUM_STATUS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
