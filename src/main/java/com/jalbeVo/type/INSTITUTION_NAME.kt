package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class INSTITUTION_NAME(
  public val rawValue: String,
) {
  ROBINHOOD("ROBINHOOD"),
  TD_AMERITRADE("TD_AMERITRADE"),
  ETRADE("ETRADE"),
  FIDELITY("FIDELITY"),
  WEBULL("WEBULL"),
  EDGE("EDGE"),
  SCHWAB("SCHWAB"),
  VANGUARD("VANGUARD"),
  VIRTUAL("VIRTUAL"),
  YODA("YODA"),
  PUBLIC("PUBLIC"),
  IBKR("IBKR"),
  TRADING_212("TRADING_212"),
  COINBASE("COINBASE"),
  ETORO("ETORO"),
  BINANCE("BINANCE"),
  BANK_OF_AMERICA("BANK_OF_AMERICA"),
  CUSTOM_GOVERNMENT("CUSTOM_GOVERNMENT"),
  CUSTOM_HEDGE_FUND("CUSTOM_HEDGE_FUND"),
  CUSTOM_MANUAL("CUSTOM_MANUAL"),
  ALPACA("ALPACA"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("INSTITUTION_NAME", listOf("ROBINHOOD", "TD_AMERITRADE", "ETRADE", "FIDELITY", "WEBULL", "EDGE", "SCHWAB", "VANGUARD", "VIRTUAL", "YODA", "PUBLIC", "IBKR", "TRADING_212", "COINBASE", "ETORO", "BINANCE", "BANK_OF_AMERICA", "CUSTOM_GOVERNMENT", "CUSTOM_HEDGE_FUND", "CUSTOM_MANUAL", "ALPACA"))

    /**
     * All [INSTITUTION_NAME] known at compile time
     */
    public val knownEntries: List<INSTITUTION_NAME>
      get() = listOf(ROBINHOOD, TD_AMERITRADE, ETRADE, FIDELITY, WEBULL, EDGE, SCHWAB, VANGUARD, VIRTUAL, YODA, PUBLIC, IBKR, TRADING_212, COINBASE, ETORO, BINANCE, BANK_OF_AMERICA, CUSTOM_GOVERNMENT, CUSTOM_HEDGE_FUND, CUSTOM_MANUAL, ALPACA)

    /**
     * Returns all [INSTITUTION_NAME] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<INSTITUTION_NAME> = knownEntries.toTypedArray()

    /**
     * Returns the [INSTITUTION_NAME] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): INSTITUTION_NAME = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
