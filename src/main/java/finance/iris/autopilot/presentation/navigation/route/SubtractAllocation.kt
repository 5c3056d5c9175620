/*
 * Sealed, serializable marker type that is both a screen route and a navigation graph.
 */
package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed interface SubtractAllocation : ScreenRoute, NavGraph
