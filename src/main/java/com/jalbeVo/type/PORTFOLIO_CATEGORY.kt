package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class PORTFOLIO_CATEGORY(
  public val rawValue: String,
) {
  POLITICIAN("POLITICIAN"),
  HEDGEFUND("HEDGEFUND"),
  ETF("ETF"),
  ACTIVE("ACTIVE"),
  TWITTER("TWITTER"),
  BEARISH("BEARISH"),
  CHRISTIAN("CHRISTIAN"),
  ESG("ESG"),
  LOW_RISK("LOW_RISK"),
  MEDIUM_RISK("MEDIUM_RISK"),
  HIGH_RISK("HIGH_RISK"),
  DEFAULT("DEFAULT"),
  TOP_PERFORMER("TOP_PERFORMER"),
  SHORT_DELAY("SHORT_DELAY"),
  AI("AI"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PORTFOLIO_CATEGORY", listOf("POLITICIAN", "HEDGEFUND", "ETF", "ACTIVE", "TWITTER", "BEARISH", "CHRISTIAN", "ESG", "LOW_RISK", "MEDIUM_RISK", "HIGH_RISK", "DEFAULT", "TOP_PERFORMER", "SHORT_DELAY", "AI"))

    /**
     * All [PORTFOLIO_CATEGORY] known at compile time
     */
    public val knownEntries: List<PORTFOLIO_CATEGORY>
      get() = listOf(POLITICIAN, HEDGEFUND, ETF, ACTIVE, TWITTER, BEARISH, CHRISTIAN, ESG, LOW_RISK, MEDIUM_RISK, HIGH_RISK, DEFAULT, TOP_PERFORMER, SHORT_DELAY, AI)

    /**
     * Returns all [PORTFOLIO_CATEGORY] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PORTFOLIO_CATEGORY> = knownEntries.toTypedArray()

    /**
     * Returns the [PORTFOLIO_CATEGORY] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PORTFOLIO_CATEGORY = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
