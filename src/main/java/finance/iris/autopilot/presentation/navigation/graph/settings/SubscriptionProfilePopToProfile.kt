/*
 * Pops the back stack using ProfileRouteFilter, so any ProfileRoute subtype matches, and passes
 * inclusive = false.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.Navigator

internal class SubscriptionProfilePopToProfile(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        navigator.popWhere(ProfileRouteFilter, inclusive = false)
    }
}
