/*
 * Serializable sealed contract for navigation graphs, each naming the ScreenRoute it starts on.
 */
package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed interface ParentGraph {
    val startRoute: ScreenRoute
}
