package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class RiskAssessment(
  public val rawValue: String,
) {
  LOWEST("LOWEST"),
  LOW("LOW"),
  MEDIUM("MEDIUM"),
  HIGH("HIGH"),
  HIGHEST("HIGHEST"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("RiskAssessment", listOf("LOWEST", "LOW", "MEDIUM", "HIGH", "HIGHEST"))

    /**
     * All [RiskAssessment] known at compile time
     */
    public val knownEntries: List<RiskAssessment>
      get() = listOf(LOWEST, LOW, MEDIUM, HIGH, HIGHEST)

    /**
     * Returns all [RiskAssessment] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<RiskAssessment> = knownEntries.toTypedArray()

    /**
     * Returns the [RiskAssessment] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): RiskAssessment = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
