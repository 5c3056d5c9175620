/*
 * Pairs three flow sources with string tags and parses tags back into them.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.util

import androidx.annotation.Keep

@Keep
enum class TradeHistoryFlowSource(val source: String) {
    Account(source = "account"),
    LandingPortfolio(source = "landingPortfolio"),
    TradeHistoryWidget(source = "tradeHistoryWidget");

    companion object {
        /**
         * Exact, case-sensitive match over entries; any unknown string gives null.
         */
        fun fromSource(source: String): TradeHistoryFlowSource? = entries.find { it.source == source }
    }
}
