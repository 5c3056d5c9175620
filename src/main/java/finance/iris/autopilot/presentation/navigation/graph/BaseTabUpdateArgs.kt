/*
 * Binds a home view model to one landing route; each invoke passes that route to updateArgs, as
 * the landing entry's effect does.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.screens.home.HomeViewModel

private class BaseTabUpdateArgs(
    private val model: HomeViewModel,
    private val route: LandingRoute
) {
    operator fun invoke() {
        model.updateArgs(route)
    }
}
