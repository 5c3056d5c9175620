/*
 * Sealed serializable marker for routes that are both screens and navigation graphs.
 */
package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed interface RecurringInvestmentGraph: ScreenRoute, NavGraph
