/*
 * Sealed serializable parent for routes that act as both a screen and a navigation graph.
 */
package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed interface AuthGraph :
    ScreenRoute,
    NavGraph
