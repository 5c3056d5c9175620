/*
 * Registers nine pilot selection routes on an entry provider. Each entry creates a small wrapper
 * object from the navigator, or from nothing, and immediately invokes it with the route. The
 * wrapper is therefore rebuilt on every composition of that entry.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.animation.SharedTransitionScope
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.IntroPortfolioQuestionRoute
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.route.SearchPilotsRoute
import finance.iris.autopilot.presentation.navigation.route.SelectPilotRoute
import finance.iris.autopilot.presentation.navigation.route.TeamDetailRoute
import finance.iris.autopilot.presentation.navigation.route.TopPerformingRoute
import finance.iris.autopilot.presentation.navigation.route.TradeUpdateDetailRoute
import finance.iris.autopilot.presentation.navigation.route.TradeUpdatesRoute
import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute

/**
 * Registers the pilot selection screens (the routes of SelectPortfolioGraph). The search screen
 * gets [sharedTransitionScope] for its shared-element transitions.
 */
fun EntryProviderScope<NavKey>.selectPilotGraph(
    navigator: Navigator,
    sharedTransitionScope: SharedTransitionScope,
) {
    entry<SelectPilotRoute> { route -> SelectPilotEntry(navigator)(route) }
    // This route alone goes through NavGraphContent, with the literal 6, the same wrapper
    // institutionConnectGraph uses with 5.
    entry<IntroPortfolioQuestionRoute> { route -> NavGraphContent(navigator, 6)(route) }
    entry<TeamDetailRoute> { route -> SelectPilotGraphTeamDetailEntry(navigator)(route) }
    entry<SearchPilotsRoute> { route -> SelectPilotGraphSearchPilotsEntry(navigator, sharedTransitionScope)(route) }
    entry<TopPerformingRoute> { route -> SelectPilotGraphTopPerformingEntry(navigator)(route) }
    // These two wrappers take no constructor arguments, so they receive only the route, not the
    // navigator.
    entry<UnlockPortfolioRoute> { route -> SelectPilotGraphEntryWithArgs16()(route) }
    entry<PortfolioDetailRoute> { route -> SelectPilotGraphEntryWithArgs19()(route) }
    entry<TradeUpdatesRoute> { route -> SelectPilotGraphEntryWithArgs22(navigator)(route) }
    entry<TradeUpdateDetailRoute> { route -> TradeUpdateDetailEntry(navigator)(route) }
}
