/*
 * Maps a screen route to its toString text for use as a key.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

object CongratsPremiumArgsKey : Function1<ScreenRoute, Any> {
    override fun invoke(route: ScreenRoute): Any = route.toString()
}
