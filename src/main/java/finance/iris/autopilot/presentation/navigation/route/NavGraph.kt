package finance.iris.autopilot.presentation.navigation.route

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Navigation node and subgraph contracts.
 */

@Serializable
sealed interface NavGraph : NavKey
