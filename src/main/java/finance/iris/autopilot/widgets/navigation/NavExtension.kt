/*
 * Builds link strings under one fixed base URL by inserting the given values, unencoded, as path
 * segments.
 */
package finance.iris.autopilot.widgets.navigation

import finance.iris.autopilot.domain.full.models.history.TradeHistory

private const val INTERNAL_URL = "https://link.brokerapp.example"

internal fun navigateToPaywall(teamKey: Int): String {
    return "$INTERNAL_URL/landing/$teamKey/paywall"
}

internal fun navigateToTradeHistoryDetail(tradeHistory: TradeHistory): String {
    return "$INTERNAL_URL/profile/account/history/${tradeHistory.triggerHistoryKey}/detail"
}
