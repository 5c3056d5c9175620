/*
 * Lists the supported brokers as a serializable enum that also serves as a request and response
 * value. Each constant carries per-broker settings: app package data, a launch package name, a
 * login URL and flags for test accounts, agreements and market hours. It can also build a
 * disconnect banner. The companion object parses constants from ordinals or strings, and unknown
 * strings fall back to UNKNOWN__.
 */
package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.recordMobileApp.AppPackage
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import kotlinx.serialization.Serializable

/**
 * Broker names enum
 */
@Serializable
enum class BrokerName : Request, Response {
    ROBINHOOD,
    TD_AMERITRADE,
    ETRADE,
    FIDELITY,
    WEBULL,
    EDGE,
    SCHWAB,
    VANGUARD,
    VIRTUAL,
    YODA,
    PUBLIC,
    IBKR,
    TRADING_212,
    COINBASE,
    ETORO,
    BINANCE,
    BANK_OF_AMERICA,
    CUSTOM_GOVERNMENT,
    CUSTOM_HEDGE_FUND,
    CUSTOM_MANUAL,
    ALPACA,
    UNKNOWN__,
    ;

    /**
     * Looked up by the constant's own name, once per constant when the enum initializes.
     */
    val packageData = AppPackage.fromString(name)

    /**
     * The banner id is the constant name, so there is one banner per broker. The title is the name
     * lowercased and passed to capitalizeFirstChar, so underscores stay in it. Only TD_AMERITRADE
     * sets saveCache.
     */
    fun createDisconnectBanner(autoPilotSettingsKeys: List<Int>) = UserBanner(
        id = name,
        saveCache = this == TD_AMERITRADE,
        title = name.lowercase().capitalizeFirstChar(),
        typeBanner = WarningPromptStyle.PortfolioDisconnected(autoPilotSettingsKeys),
        priority = 0,
    )
    val agreementToSignRequired: Boolean
        get() = this == IBKR

    /**
     * Unlisted brokers, and listed ones whose packageName is null, give an empty string.
     */
    val appApplication: String
        get() = when (this) {
            FIDELITY -> AppPackage.FIDELITY.packageName ?: ""
            ROBINHOOD -> AppPackage.ROBINHOOD.packageName ?: ""
            SCHWAB -> AppPackage.SCHWAB.packageName ?: ""
            VANGUARD -> AppPackage.VANGUARD.packageName ?: ""
            WEBULL -> AppPackage.WEBULL.packageName ?: ""
            IBKR -> AppPackage.INTERACTIVE_BROKERS.packageName ?: ""
            PUBLIC -> AppPackage.PUBLIC.packageName ?: ""
            ETORO -> AppPackage.ETORO.packageName ?: ""
            else -> ""
        }

    val isTestAccount: Boolean
        get() = this == VIRTUAL || this == YODA

    val lpoaRequiredForce: Boolean
        get() =
            when (this) {
                IBKR -> true
                else -> false
            }

    val outsideMarketHoursEnabled: Boolean
        get() = this == ROBINHOOD

    /**
     * Every broker not listed gets the shared fallback URL.
     */
    val urlAPI: String
        get() = when (this) {
            FIDELITY -> "https://digital.fidelity.com/"
            ROBINHOOD -> "https://robinhood.com/"
            SCHWAB -> "https://client.schwab.com"
            VANGUARD -> "https://logon.vanguard.com/logon?site=pi"
            WEBULL -> "https://www.webull.com/"
            IBKR -> "https://ndcdyn.interactivebrokers.com/sso/Login?RL=1&locale=en_US"
            else -> "https://www.joinautopilot.com/"
        }

    val isEnabledReadError: Boolean
        get() = false

    companion object {
        /**
         * Depends on declaration order, so reordering constants changes the mapping; an
         * out-of-range value throws.
         */
        fun fromOrdinal(value: Int): BrokerName = BrokerName.entries[value]

        fun fromString(value: String): BrokerName {
            // This alias is matched exactly and case-sensitively, before the general lookup.
            if (value == "TRADE_212") {
                return TRADING_212
            }
            // Case-insensitive, so "webull" gives WEBULL; no match gives UNKNOWN__.
            return entries.firstOrNull {
                it.name.equals(value, ignoreCase = true)
            } ?: UNKNOWN__
        }

        val brokerEmployedByEnabled = listOf(
            PUBLIC,
            ROBINHOOD,
            SCHWAB,
            FIDELITY,
            WEBULL,
        )
    }
}
