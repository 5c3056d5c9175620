/*
 * Sealed marker type that groups add-funds routes as both screen routes and navigation graphs.
 */
package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed interface AddFunds : ScreenRoute, NavGraph
