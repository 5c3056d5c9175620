package finance.iris.autopilot.presentation.navigation.route

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Back stack entry of the loading screen. Callers match it by its qualified class name only, as
 * the boundary where popping stops.
 */
@Serializable
data object LoadingRoute : NavKey
