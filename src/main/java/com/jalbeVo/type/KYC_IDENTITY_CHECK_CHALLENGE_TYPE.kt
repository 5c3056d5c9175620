package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class KYC_IDENTITY_CHECK_CHALLENGE_TYPE(
  public val rawValue: String,
) {
  ERROR("ERROR"),
  INVALID_MATCH("INVALID_MATCH"),
  MATCHED("MATCHED"),
  CONFIRM_MATCH("CONFIRM_MATCH"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("KYC_IDENTITY_CHECK_CHALLENGE_TYPE", listOf("ERROR", "INVALID_MATCH", "MATCHED", "CONFIRM_MATCH"))

    /**
     * All [KYC_IDENTITY_CHECK_CHALLENGE_TYPE] known at compile time
     */
    public val knownEntries: List<KYC_IDENTITY_CHECK_CHALLENGE_TYPE>
      get() = listOf(ERROR, INVALID_MATCH, MATCHED, CONFIRM_MATCH)

    /**
     * Returns all [KYC_IDENTITY_CHECK_CHALLENGE_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<KYC_IDENTITY_CHECK_CHALLENGE_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [KYC_IDENTITY_CHECK_CHALLENGE_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): KYC_IDENTITY_CHECK_CHALLENGE_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
