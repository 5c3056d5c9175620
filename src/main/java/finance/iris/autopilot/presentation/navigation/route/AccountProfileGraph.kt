/*
 * Sealed marker type that groups account profile routes as both screen routes and navigation
 * graphs.
 */
package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed interface AccountProfileGraph : ScreenRoute, NavGraph
