package finance.iris.autopilot.presentation.navigation.navigator

import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.route.NavGraph
import kotlin.reflect.KClass

/**
 * Represents the saved state of a child navigator's backstack.
 */
data class ChildBackStackState(
    val routes: List<NavKey>,
    val graphType: KClass<out NavGraph>
)
