/*
 * Registers the four trade history screens on a Navigation 3 entry provider scope, with one
 * navigator shared by every entry.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradeOverviewRoute
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradedRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryDetailRoute
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryRoute

/**
 * Each entry is selected by its key's type, so each Creation class's cast receives the matching
 * route; every composition builds a new Entry object and invokes it with that route.
 */
fun EntryProviderScope<NavKey>.onTradeHistoryGraph(navigator: Navigator) {
    entry<TradeHistoryRoute> { route -> TradeHistoryEntry(navigator)(route) }

    entry<PortfolioTradeOverviewRoute> { route -> PortfolioTradeOverviewEntry(navigator)(route) }

    entry<PortfolioTradedRoute> { route -> PortfolioTradedEntry(navigator)(route) }

    entry<TradeHistoryDetailRoute> { route -> TradeHistoryDetailEntry(navigator)(route) }
}
