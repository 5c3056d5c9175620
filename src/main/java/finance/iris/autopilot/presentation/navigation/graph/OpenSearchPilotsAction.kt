/*
 * Navigates to the pilot search screen, building a fresh SearchPilotsRoute with
 * isFromDiscoverPortfolio set to false on every invocation.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.SearchPilotsRoute

class OpenSearchPilotsAction(
    private val navigator: Navigator
) : () -> Unit {
    override fun invoke(
    ) {
        val route = SearchPilotsRoute(isFromDiscoverPortfolio = false)
        navigator.navigateTo(route = route, false)
    }
}
