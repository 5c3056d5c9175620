/*
 * Marks a sealed family of routes, each both a screen destination and a navigation graph.
 */
package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed interface InitiatePortfolio: ScreenRoute, NavGraph
