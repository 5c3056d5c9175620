package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class KYC_STATE(
  public val rawValue: String,
) {
  NEED_KYC("NEED_KYC"),
  MATCH("MATCH"),
  MISMATCH("MISMATCH"),
  FAILED("FAILED"),
  MISSING_INSTITUTION_DATA("MISSING_INSTITUTION_DATA"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("KYC_STATE", listOf("NEED_KYC", "MATCH", "MISMATCH", "FAILED", "MISSING_INSTITUTION_DATA"))

    /**
     * All [KYC_STATE] known at compile time
     */
    public val knownEntries: List<KYC_STATE>
      get() = listOf(NEED_KYC, MATCH, MISMATCH, FAILED, MISSING_INSTITUTION_DATA)

    /**
     * Returns all [KYC_STATE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<KYC_STATE> = knownEntries.toTypedArray()

    /**
     * Returns the [KYC_STATE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): KYC_STATE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
