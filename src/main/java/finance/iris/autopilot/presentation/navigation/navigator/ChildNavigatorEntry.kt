package finance.iris.autopilot.presentation.navigation.navigator

import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.route.NavGraph
import kotlin.reflect.KClass

/** Pairs a child [ChildNavigator] with its parent route class and graph type. */
data class ChildNavigatorEntry<T : NavGraph>(
    val navigator: ChildNavigator<T>,
    val parentRouteClass: KClass<out NavKey>,
    val graphType: KClass<T>
)
