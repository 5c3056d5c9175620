package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class AGREEMENT_NAME_TYPE(
  public val rawValue: String,
) {
  BROKERAGE_CONNECTION_AGREEMENT("BROKERAGE_CONNECTION_AGREEMENT"),
  RIA_AGREEMENT("RIA_AGREEMENT"),
  ELECTRONIC_CONSENT_DISCLOSURE("ELECTRONIC_CONSENT_DISCLOSURE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AGREEMENT_NAME_TYPE", listOf("BROKERAGE_CONNECTION_AGREEMENT", "RIA_AGREEMENT", "ELECTRONIC_CONSENT_DISCLOSURE"))

    /**
     * All [AGREEMENT_NAME_TYPE] known at compile time
     */
    public val knownEntries: List<AGREEMENT_NAME_TYPE>
      get() = listOf(BROKERAGE_CONNECTION_AGREEMENT, RIA_AGREEMENT, ELECTRONIC_CONSENT_DISCLOSURE)

    /**
     * Returns all [AGREEMENT_NAME_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<AGREEMENT_NAME_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [AGREEMENT_NAME_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): AGREEMENT_NAME_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
