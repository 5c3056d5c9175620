/*
 * Registers the blacklist profile information destination on a navigation graph, wiring the
 * screen's back checks and popping to the shared navigator and passing the caller's app-settings
 * callback through unchanged.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.navigation.navigator.Navigator

fun NavGraphBuilder.onBlacklistProfileGraph(
    navigator: Navigator,
    openAppSettings: () -> Unit
) {
    // The destination is keyed by the route class itself, and the back-stack entry passed to the
    // content is not read.
    composable(route = BlacklistProfileRoute.Information::class) { _ ->
        logE("Navigator", "BlacklistProfileRoute.Information")
        BlacklistProfileScreen(
            canGoBack = navigator::canGoBack,
            popBackStack = navigator::popBackStack,
            openAppSettings = openAppSettings,
            addToBlacklist = { }
        )
    }

}
