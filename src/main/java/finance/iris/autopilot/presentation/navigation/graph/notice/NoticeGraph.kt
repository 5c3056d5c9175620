/*
 * Adds two notice routes to a Navigation 3 entry provider. Each route is drawn by calling
 * NavGraphContent with the shared navigator and a fixed number, then invoking the result with the
 * route.
 */
package finance.iris.autopilot.presentation.navigation.graph.notice

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.graph.NavGraphContent
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.HoodAdditionalInformationRoute
import finance.iris.autopilot.presentation.navigation.route.HoodMoreDetailRoute

/** Registers the notice screens (the routes of NoticeGraph); their content is in [NavGraphContent]. */
fun EntryProviderScope<NavKey>.onNoticeGraph(navigator: Navigator) {
    // NavGraphContent is called again every time this entry composes. Each route keeps its own
    // number, so swapping 23 and 24 would swap the content of the two screens.
    entry<HoodAdditionalInformationRoute> { route -> NavGraphContent(navigator, 23)(route) }
    entry<HoodMoreDetailRoute> { route -> NavGraphContent(navigator, 24)(route) }
}
