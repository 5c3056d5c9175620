/*
 * Predicate over navigation keys that is true for any ProfileRoute, subtypes included;
 * SubscriptionProfilePopToProfile pops with it.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.route.ProfileRoute

internal object ProfileRouteFilter : (NavKey) -> Boolean {
    override fun invoke(route: NavKey): Boolean {
        return route is ProfileRoute
    }
}
