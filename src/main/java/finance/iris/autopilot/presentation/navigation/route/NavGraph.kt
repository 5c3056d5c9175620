package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

/**
 * Navigation node and subgraph contracts.
 */

@Serializable
sealed interface NavGraph
