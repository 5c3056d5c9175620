package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

/**
 * A serializable sealed interface representing the navigation graph for the Delete Portfolio flow.
 * Its routes are the ask-why, information, suggestion, recap and order animation screens
 * and the delete portfolio graph itself.
 */
@Serializable
sealed interface DeletePortfolio : ScreenRoute, NavGraph
